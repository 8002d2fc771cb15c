/*
 * Lets the user pick one of three subscription plans and start its purchase, or shows the
 * subscribed panel instead. onViewCreated builds a PlayBilling on the activity, hands it the
 * subscription flag through PromoteAppVM, and then picks one of the two panels from the stored
 * subscription state. The plan rows only repaint themselves and record a code in typeOfPayment.
 * The activate button turns that code into a plan name for PlayBilling. The change-plan link
 * returns to the plan list without any purchase.
 */
package com.fenvebex.writeonimage.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.common.extensions.DialogKt;
import com.fenvebex.writeonimage.databinding.FragmentPaymentBinding;
import com.fenvebex.writeonimage.databinding.PaymentDetailsBinding;
import com.fenvebex.writeonimage.utils.billing.PlayBilling;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

@AndroidEntryPoint
public class PaymentFragment extends Hilt_PaymentFragment {
    /**
     * Root binding holding both panels: the plan list in layoutSubscribe and the subscribed panel
     * in layoutSubscribedSuccessfully.
     */
    FragmentPaymentBinding fragmentBinding;
    /**
     * The plan selectors and the activate button.
     */
    PaymentDetailsBinding binding;
    /**
     * Codes: 1 is monthly, 2 is six-month and 3 is yearly. Starting at 2 means the six-month plan
     * is purchased unless the user taps another plan.
     */
    int typeOfPayment = 2;
    /**
     * Set in onViewCreated. Both the activate button and onDestroyView use it.
     */
    PlayBilling playBilling;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = FragmentPaymentBinding.inflate(inflater, container, false);
        // Points into the plan panel's nested payment details, where the plan rows and the
        // activate button live.
        binding = fragmentBinding.layoutSubscribe.paymentDetails;
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than to the activity.
        PromoteAppVM viewModel = new ViewModelProvider(this).get(PromoteAppVM.class);

        // The billing client is set up before any plan can be activated. onDestroyView ends the
        // same connection.
        playBilling = new PlayBilling(requireActivity());
        viewModel.injectBilling(playBilling);
        // injectBilling runs before initBillingClient, so the flag holder is already set when the
        // client starts.
        playBilling.initBillingClient();

        // The stored flag chooses the panel once, when the view is created.
        showSubscribed(viewModel.isSubscribed());

        // Under an Arabic default locale the plan panel shows a different app icon. Any other
        // language keeps the icon from the layout.
        if (Locale.getDefault().getLanguage().equals("ar"))
            fragmentBinding.layoutSubscribe.appIconId.setImageResource(R.drawable.splash_icon_ar);

        onExitClick();

        onMonthClick();

        on_6_MonthClick();

        onYearClick();

        onActivateNowClick();

        fragmentBinding.layoutSubscribedSuccessfully.cencelSubscriptionTxt.setOnClickListener(v ->
                DialogKt.showCancelSubscriptionDialog(this, ""));
        // Shows the plan list again without changing the stored subscription flag, so the user can
        // buy a different plan.
        fragmentBinding.layoutSubscribedSuccessfully.changeSubscriptionPlan.setOnClickListener(v -> showSubscribed(false));
    }

    /**
     * For either value one panel is visible and the other is gone.
     */
    private void showSubscribed(boolean subscribed) {
        fragmentBinding.layoutSubscribe.getRoot().setVisibility(subscribed ? View.GONE : View.VISIBLE);
        fragmentBinding.layoutSubscribedSuccessfully.getRoot().setVisibility(subscribed ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping a row only marks it and sets the plan code. The purchase starts only from the
     * activate button.
     */
    private void onMonthClick() {
        binding.monthSubscriptions.setOnClickListener(view -> {
            // Every plan is reset first, so exactly one plan appears selected after each tap.
            disableAll();
            binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 1;
        });
    }

    /**
     * Same as the monthly row, with code 2.
     */
    private void on_6_MonthClick() {
        binding.month6Subscriptions.setOnClickListener(view -> {

            disableAll();
            binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 2;
        });
    }

    /**
     * Same as the monthly row, with code 3.
     */
    private void onYearClick() {
        binding.yearSubscriptions.setOnClickListener(view -> {
            disableAll();
            binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 3;
        });
    }

    private void onExitClick() {
        // Both panels' exit buttons share one listener that goes through the back dispatcher, so
        // registered back callbacks run before the default back action.
        View.OnClickListener exit = view -> requireActivity().getOnBackPressedDispatcher().onBackPressed();
        fragmentBinding.layoutSubscribe.exit.setOnClickListener(exit);
        fragmentBinding.layoutSubscribedSuccessfully.exit.setOnClickListener(exit);
    }


    private void onActivateNowClick() {
        // typeOfPayment is read at tap time, so the last plan row tapped wins. With the starting
        // value of 2 and no tap, mid_year is requested.
        binding.activateTxt.setOnClickListener(view -> {

            if (typeOfPayment == 0) {
                Toast.makeText(requireContext(), getString(R.string.subscription), Toast.LENGTH_LONG).show();
            } else if (typeOfPayment == 1) {
                // These strings go to PlayBilling as subscription identifiers and must stay in
                // step with the plan codes above.
                playBilling.onButtonSubscriptionClick("monthly");
            } else if (typeOfPayment == 2) {
                playBilling.onButtonSubscriptionClick("mid_year");
            } else if (typeOfPayment == 3) {
                playBilling.onButtonSubscriptionClick("yearly");
            }

        });
    }

    /**
     * Resets all three rows to the unselected background and empty circle. Each row handler then
     * marks only its own row.
     */
    private void disableAll() {
        binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle);

        binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle);

        binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle);
    }


    @Override
    public void onDestroyView() {
        // The billing connection is released when the screen goes away, so it does not outlive the
        // view.
        super.onDestroyView();
        playBilling.billingClient.endConnection();
    }

}
