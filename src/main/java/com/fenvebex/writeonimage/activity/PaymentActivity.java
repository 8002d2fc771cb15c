package com.fenvebex.writeonimage.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.billing.PlayBilling;
import com.fenvebex.writeonimage.databinding.ActivityPaymentBinding;

import java.util.Locale;

public class PaymentActivity extends AppCompatActivity {
    ActivityPaymentBinding binding;
    /**
     * Codes: 1 is monthly, 2 is six-month and 3 is yearly. Starting at 2 means the six-month plan
     * is purchased unless the user taps another plan.
     */
    int typeOfPayment = 2;
    PlayBilling playBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The billing client is set up before any plan can be activated. onDestroy ends the same
        // connection.
        playBilling = new PlayBilling(this);
        playBilling.initBillingClient();

        if (Locale.getDefault().getLanguage().equals("ar"))
            binding.appIconId.setImageResource(R.drawable.splash_icon_ar);

        onExitClick();

        onMonthClick();

        on_6_MonthClick();

        onYearClick();

        onActivateNowClick();
    }

    private void onMonthClick() {
        binding.monthSubscriptions.setOnClickListener(view -> {
            // Every plan is reset first, so exactly one plan appears selected after each tap.
            disableAll();
            binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 1;
        });
    }

    private void on_6_MonthClick() {
        binding.month6Subscriptions.setOnClickListener(view -> {

            disableAll();
            binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 2;
        });
    }

    private void onYearClick() {
        binding.yearSubscriptions.setOnClickListener(view -> {
            disableAll();
            binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 3;
        });
    }

    private void onExitClick() {
        binding.exit.setOnClickListener(view -> finish());
    }


    private void onActivateNowClick() {
        binding.activateTxt.setOnClickListener(view -> {

            if (typeOfPayment == 0) {
                Toast.makeText(PaymentActivity.this, getString(R.string.subscription), Toast.LENGTH_LONG).show();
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

    private void disableAll() {
        binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle);

        binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle);

        binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle);
    }


    @Override
    protected void onDestroy() {
        // The billing connection is released when the screen goes away, so it does not outlive the
        // activity.
        super.onDestroy();
        playBilling.billingClient.endConnection();
    }

}
