/*
 * Declares the app's dependency-injection component tree through Dagger and Hilt annotations: one
 * root @Component, SingletonC, and a chain of scoped subcomponents below it. A parent reaches a
 * child only by including a nested @Module whose subcomponents attribute names that child. The
 * resulting tree is SingletonC over ActivityRetainedC and ServiceC; ActivityRetainedC over
 * ActivityC and ViewModelC; ActivityC over FragmentC and ViewC; FragmentC over ViewWithFragmentC.
 * A child sees every binding of its ancestors. The injector interfaces a component implements
 * decide which Android classes get their fields filled from it.
 */
package com.fenvebex.writeonimage.myApp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.fenvebex.writeonimage.di.AdapterModule;
import com.fenvebex.writeonimage.di.AppOpenAdManagerModule;
import com.fenvebex.writeonimage.di.BannerAdModule;
import com.fenvebex.writeonimage.di.DataBaseModule;
import com.fenvebex.writeonimage.di.InterstitialAdModule;
import com.fenvebex.writeonimage.di.SharedPreferenceModule;
import com.fenvebex.writeonimage.di.UtilsModule;
import com.fenvebex.writeonimage.firebase.FirebasePushNotification_GeneratedInjector;
import com.fenvebex.writeonimage.ui.MainActivity_GeneratedInjector;
import com.fenvebex.writeonimage.ui.chooseColor.ChooseColorFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.editor.EditorFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.editor.EditorVM_HiltModules;
import com.fenvebex.writeonimage.ui.editor.effect.EffectManager;
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM_HiltModules;
import com.fenvebex.writeonimage.ui.home.HomeFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsVM_HiltModules;
import com.fenvebex.writeonimage.ui.settings.AboutUsFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.settings.PaymentFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.settings.PrivacyPolicyFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.settings.PromoteAppVM_HiltModules;
import com.fenvebex.writeonimage.ui.settings.SettingsFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.splash.SplashFragment_GeneratedInjector;
import com.fenvebex.writeonimage.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for its nested types; it is never
   * instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's ViewWithFragmentComponentBuilder lets ViewComponentManager build this child
     * through FragmentC's builder entry point without knowing the concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance serves one fragment. Each injector interface in the list adds an inject method
   * for one class, so a fragment dropped from the list can no longer be injected, and
   * EffectManager.Injector gives EffectManager the same fragment-level bindings. Including
   * ViewWithFragmentCBuilderModule is what makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent,
      HomeFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      EditorFragment_GeneratedInjector,
      EffectManager.Injector,
      ChooseColorFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      SavedDesignsFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached straight to an activity. Without modules it can only reuse ActivityC's and
   * higher bindings.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per Hilt ViewModel. Each BindsModule puts one ViewModel into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, while the matching KeyModule
   * sits in ActivityRetainedC. Adding or removing a ViewModel means editing both lists so that
   * they name the same classes.
   */
  @Subcomponent(
      modules = {
          EditorVM_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PromoteAppVM_HiltModules.BindsModule.class,
          TextStyleVM_HiltModules.BindsModule.class,
          SavedDesignsVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached through ViewModelCBuilderModule, which ActivityRetainedC includes, so ViewModels
    // share @ActivityRetainedScoped instances with the activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity, with MainActivity the class it injects. BannerAdModule is listed
   * here rather than on SingletonC, so its bindings reach ActivityC and its fragments and views
   * but no singleton-level class. The two builder modules make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          BannerAdModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager gets this builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity and parents both ActivityC and ViewModelC.
   * HiltWrapper_SavedStateHandleModule here supplies SavedStateHandle to the ViewModels. The
   * KeyModule entries tell the factory which ViewModel classes Hilt must create.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          EditorVM_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PromoteAppVM_HiltModules.KeyModule.class,
          TextStyleVM_HiltModules.KeyModule.class,
          SavedDesignsVM_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint it
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Serves FirebasePushNotification. Having no modules of its own, it resolves only SingletonC
   * bindings.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements FirebasePushNotification_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Included by SingletonC; naming ServiceC under subcomponents is what attaches it there.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binding the concrete Builder to Hilt's ServiceComponentBuilder lets ServiceComponentManager
     * ask for the generic type.
     */
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Included by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Same reason as the service binding: the lifecycle managers ask for the generic builder type,
     * not this concrete one.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so every ActivityC is created inside a retained component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Included by FragmentC only, so ViewWithFragmentC can exist only under a fragment.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, placing each FragmentC under its host activity's component.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Included by ActivityC alongside FragmentCBuilderModule, so plain views and fragments are
   * siblings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC rather than ActivityC, which keeps ViewModels independent of a
   * recreated activity.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          AdapterModule.class,
          AppOpenAdManagerModule.class,
          ApplicationContextModule.class,
          DataBaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InterstitialAdModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          SharedPreferenceModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MyApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
