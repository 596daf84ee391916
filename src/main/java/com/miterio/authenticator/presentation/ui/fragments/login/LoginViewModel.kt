/*
 * Runs the login screen. A flag chooses between sign-up and sign-in mode, and the screen text for
 * that mode is published as view state. View events become calls on the login manager, and each
 * call reports back through a callback where a null argument means success. The outcome is sent to
 * the view as an action, and successful sign-ins also trigger a subscription check. Google sign-in
 * first checks the Drive sign-in manager for an existing session and token.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.login.LoginManager
import com.miterio.authenticator.login.SubscriptionsHelper
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.lannorex.authenticator.drive.SignInDriveManager

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val resourceProvider: ResourceProvider,
    private val loginManager: LoginManager,
    private val signInDriveManager: SignInDriveManager,
    private val subscriptionsHelper: SubscriptionsHelper
) : BaseFlowViewModel<LoginStates, LoginActions, LoginEvents>() {

    /**
     * Starts in sign-up mode and flips on each UpdateState event; it decides whether SignInOrUp
     * signs up or signs in.
     */
    private var signUpState: Boolean = true

    init {
        // Publishes the sign-up texts so the screen has a state before any event arrives.
        setupState(signUpState)
    }

    override fun obtainEvent(viewEvent: LoginEvents) {
        when (viewEvent) {
            is LoginEvents.UpdateState -> {
                // Toggles the mode first so that setupState builds texts for the new mode.
                signUpState = !signUpState
                setupState(signUpState)
            }
            is LoginEvents.SignInOrUp -> {
                if (signUpState)
                    signUp(viewEvent.email, viewEvent.password)
                else
                    signIn(viewEvent.email, viewEvent.password)
            }
            LoginEvents.SignInWithGoogle -> signIn()
            LoginEvents.CheckGoogleAccount -> checkAndSignInWithGoogle()
        }
    }

    /**
     * Logged in with a non-empty token signs in with Google directly. Logged in with a null or
     * empty token sends RestoreGoogleSignIn. Not logged in sends SignInGoogle. A success on this
     * path does not run the subscription check.
     */
    private fun checkAndSignInWithGoogle() {
        if (signInDriveManager.isUserLoggedIn)
            return signInDriveManager.idToken?.takeIf { it.isNotEmpty() }?.let {token ->
                loginManager.signInWithGoogle(token) {
                    setViewAction(
                        if (it == null)
                            LoginActions.SuccessSignIn
                        else
                            LoginActions.Error(it.message ?: "")
                    )
                }
            } ?: setViewAction(LoginActions.RestoreGoogleSignIn)
        // Reached only when no user is logged in, because the logged-in branch always returns.
        setViewAction(LoginActions.SignInGoogle)
    }

    /**
     * Handles the SignInWithGoogle event. On success it runs the subscription check and then
     * reports SuccessSignIn.
     */
    private fun signIn() {
        val token = signInDriveManager.idToken.toString()
        loginManager.signInWithGoogle(token) {
            setViewAction(if (it == null) {
                subscriptionsHelper.checkSubscription()
                LoginActions.SuccessSignIn
            }
            else LoginActions.Error(it.message ?: ""))
        }
    }

    private fun signUp(email: String, password: String) {
        // A successful sign-up reports SuccessSignUp without a subscription check. A failure with
        // no message yields an Error with empty text.
        loginManager.signUp(email, password) {
            setViewAction(
                if (it == null)
                    LoginActions.SuccessSignUp
                else
                    LoginActions.Error(it.message ?: "")
            )
        }
    }

    private fun signIn(email: String, password: String) {
        loginManager.signIn(email, password) {
            setViewAction(if (it == null) {
                subscriptionsHelper.checkSubscription()
                LoginActions.SuccessSignIn
            }
            else LoginActions.Error(it.message ?: ""))
        }
    }

    /**
     * The parameter shadows the field. The info text and text button name the other mode; in
     * sign-up mode, for example, the title reads sign up and the button offers sign in.
     */
    private fun setupState(signUpState: Boolean) {
        setViewState(
            if (signUpState)
                LoginStates(
                    titleText = resourceProvider.getString(R.string.fragment_login_sign_up),
                    infoText = resourceProvider.getString(R.string.fragment_login_already),
                    googleButtonText = resourceProvider.getString(R.string.fragment_login_sign_up_google),
                    textButtonInfo = resourceProvider.getString(R.string.fragment_login_sign_in)
                )
            else
                LoginStates(
                    titleText = resourceProvider.getString(R.string.fragment_login_sign_in),
                    infoText = resourceProvider.getString(R.string.fragment_login_dont_have),
                    googleButtonText = resourceProvider.getString(R.string.fragment_login_sign_in_google),
                    textButtonInfo = resourceProvider.getString(R.string.fragment_login_sign_up)
                )
        )
    }
}
