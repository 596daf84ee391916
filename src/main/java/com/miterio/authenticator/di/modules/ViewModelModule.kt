/*
 * Registers the screen ViewModels in a Dagger multibound map and binds ViewModelFactory as the
 * app's ViewModelProvider.Factory. Each abstract @Binds method has no body: Dagger builds the
 * parameter type from the graph and stores it as a ViewModel value, keyed by the class given in
 * @ViewModelKey. Because each entry is contributed with @IntoMap, components that install this
 * module can inject the whole map, and adding a screen needs only one more annotated method here.
 * Key classes must stay unique, since Dagger rejects duplicate map keys when it builds the graph.
 */
package com.miterio.authenticator.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.miterio.authenticator.di.viewmodel.ViewModelFactory
import com.miterio.authenticator.di.viewmodel.ViewModelKey
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingViewModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordViewModel
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsViewModel
import com.miterio.authenticator.presentation.ui.fragments.login.LoginViewModel
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesViewModel
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorViewModel
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumViewModel
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragmentViewModel
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconViewModel
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronisationViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel.TransferCodesViewModel
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger module providing ViewModels to the Dagger framework.
 * This module handles the creation and injection of ViewModelFactory and various ViewModels into other components.
 * It uses ViewModelKey annotations to manage ViewModels in a keyed map.
 */@Module
abstract class ViewModelModule {
    /**
     * Provides a ViewModelFactory for instantiating ViewModels.
     * @param factory Instance of ViewModelFactory.
     * @return Bound ViewModelProvider.Factory.
     */
    @Binds
    abstract fun provideViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    // Below are bindings for specific ViewModels managed within the application's architecture.

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun provideLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Dagger ignores the method name here; only the key class, the parameter type and the
     * ViewModel return type define the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun provideOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * The key and the parameter name the same class, so a lookup by that class yields an instance
     * of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthenticatorViewModel::class)
    abstract fun provideAuthenticatorViewModel(viewModel: AuthenticatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QRCodeFragmentViewModel::class)
    abstract fun provideQRCodeFragmentViewModel(viewModel: QRCodeFragmentViewModel): ViewModel

    /**
     * Keep the parameter type matched to the key: a different type would let a lookup by this key
     * return an unrelated ViewModel subclass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreatePasswordViewModel::class)
    abstract fun provideCreatePasswordViewModel(viewModel: CreatePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterPasswordViewModel::class)
    abstract fun provideEnterPasswordViewModel(viewModel: EnterPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServicesSearchViewModel::class)
    abstract fun provideServicesSearchViewModel(viewModel: ServicesSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectIconViewModel::class)
    abstract fun provideSelectIconViewModel(viewModel: SelectIconViewModel): ViewModel

    /**
     * This module contributes 22 map entries, one for each method after the factory binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WhatIsNewViewModel::class)
    abstract fun provideWhatIsNewViewModel(viewModel: WhatIsNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PremiumViewModel::class)
    abstract fun providePremiumViewModel(viewModel: PremiumViewModel): ViewModel

    /**
     * The method is named for a settings account, but the key and parameter are SettingsViewModel,
     * and only those decide the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun provideSettingsAccountViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoveCodesViewModel::class)
    abstract fun provideMoveCodesViewModel(viewModel: MoveCodesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferCodesViewModel::class)
    abstract fun provideTransferCodesViewModel(viewModel: TransferCodesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Guides2faViewModel::class)
    abstract fun provideGuides2faViewModel(viewModel: Guides2faViewModel): ViewModel

    /**
     * Removing a method drops its key, so any request for that class will find no entry in the
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SynchronisationViewModel::class)
    abstract fun provideSynchronisationViewModel(viewModel: SynchronisationViewModel): ViewModel

    /**
     * The order of these methods has no effect on the map, because entries are looked up by key,
     * not by position.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppRatingViewModel::class)
    abstract fun provideAppRatingViewModel(viewModel: AppRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BackupViewModel::class)
    abstract fun provideBackupViewModel(viewModel: BackupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeakedPasswordsViewModel::class)
    abstract fun provideLeakedPasswordsViewModel(viewModel: LeakedPasswordsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordDetailsViewModel::class)
    abstract fun providePasswordDetailsViewModel(viewModel: PasswordDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeakReportViewModel::class)
    abstract fun provideLeakReportViewModel(viewModel: LeakReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordManagerViewModel::class)
    abstract fun providePasswordManagerViewModel(viewModel: PasswordManagerViewModel): ViewModel

    /**
     * New screens are added by repeating this three-annotation pattern with a new key class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PasswordGeneratorViewModel::class)
    abstract fun providePasswordGeneratorViewModel(viewModel: PasswordGeneratorViewModel): ViewModel
}
