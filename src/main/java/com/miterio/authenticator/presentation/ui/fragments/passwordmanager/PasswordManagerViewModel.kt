/*
 * Holds the password list screen's state and runs its changes: loading, searching, adding,
 * updating, deleting with undo, checking for leaks and restoring a backup. Events from the view
 * arrive through obtainEvent, which sends each one to a private handler. Most handlers write to
 * the repository on the IO dispatcher and then call setupPasswordList, which reloads all passwords
 * and publishes a Loading, Success or Empty state. setupPasswordList passes each load through
 * setupLeakedPasswordsInfo, which checks passwords and accounts for leaks at most once a minute
 * and schedules or cancels work based on the result. The search text, selected ids and add-screen
 * text are kept in fields between events.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.toSha1
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.daopasswords.PasswordsRepository
import com.miterio.authenticator.daopasswords.toPasswordItemsModel
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.miterio.authenticator.utils.LeakedDataManager
import com.miterio.authenticator.utils.workmanager.WorkerManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordManagerViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val passwordsRepository: PasswordsRepository,
    private val leakedDataManager: LeakedDataManager,
    private val preferencesManager: PreferencesManager,
    private val workerManager: WorkerManager,
    private val codesRepository: CodesRepository,
    private val backupRepository: BackupRepository,
    private val deletionSnackBarManager: DeletionSnackBarManager
) : BaseFlowViewModel<
        PasswordManagerStates,
        PasswordManagerActions,
        PasswordManagerEvents<*>,>() {

    private var restoreJob: Job? = null
    /**
     * Reset to 0 before each periodic recheck, then raised once for a leaked password and once for
     * a breached account, so one item can add 2.
     */
    var leakedPasswordsCounter = 0
    /**
     * Search text that setupPasswordList matches against each service name; an empty string means
     * no filter.
     */
    private var filterPredicate: String = ""
    private var list: List<PasswordItemModel> = emptyList()
    /**
     * Ids last sent by SetSelectionsIds, used by the delete handlers when they are given no ids of
     * their own.
     */
    private var idsList: List<Long> = emptyList()
    /**
     * Text from the add-password screen, kept here so it can be handed back through
     * OnGetAllStrings.
     */
    private var addPasswordScreenStateStrings: List<String> = emptyList()
    /**
     * Set when a generated password is saved, and cleared along with the add-screen text.
     */
    var generatedPassword = ""

    private fun checkQuery(text: String?) {
        // A null query changes nothing and does not reload; any other text, even empty, becomes
        // the filter and reloads the list.
        text?.let {
            filterPredicate = it
            setupPasswordList()
        }
    }

    private fun resetQueryParamIfNeed() {
        filterPredicate = ""
        setupPasswordList()
    }

    private fun clearAddPasswordScreenState() {
        addPasswordScreenStateStrings = emptyList()
        generatedPassword = ""
    }

    /**
     * With afterDeleting true, an empty result sends SuccessDeletingPasswords as an action instead
     * of setting the Empty state.
     */
    private fun setupPasswordList(afterDeleting: Boolean = false) {
        viewModelScope.launch(coroutineDispatchers.io) {
            viewState = PasswordManagerStates.Loading
            // The entities from the repository go through the leak check first, and the list is
            // built from whatever the check hands back.
            passwordsRepository.getAllPasswords {
                viewModelScope.launch(coroutineDispatchers.io) {
                    setupLeakedPasswordsInfo(it) {
                        list = it.map { passwordEntity ->
                            passwordEntity.toPasswordItemsModel()
                        }
                        if (list.isNotEmpty()) {
                            // Case-insensitive match on service: the filter "goo" keeps "Google".
                            // If nothing matches, the state is Success with an empty result, not
                            // Empty, because Empty depends only on the unfiltered list.
                            val state = if (filterPredicate != "") {
                                PasswordManagerStates.Success(
                                    result = list.filter { item ->
                                        item.service.contains(filterPredicate, true)
                                    }
                                )
                            } else {
                                PasswordManagerStates.Success(result = list)
                            }
                            viewState = state
                        } else {
                            if (afterDeleting) {
                                viewAction = PasswordManagerActions.SuccessDeletingPasswords
                            } else {
                                viewState = PasswordManagerStates.Empty
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls result with the list either at once or after every item has been sent for a leak
     * check. result always receives the entities as they were loaded, not the copies written back
     * with new flags.
     */
    private suspend fun setupLeakedPasswordsInfo(
        list: List<PasswordEntity>,
        result: (List<PasswordEntity>) -> Unit
    ) {
        // Runs the body in viewModelScope's own context, leaving the IO dispatcher of the caller.
        withContext(viewModelScope.coroutineContext) {
            // The first time, the timestamp is stamped with the current time, so this call sees a
            // gap of about 0 ms and does not recheck. The first recheck happens on a load more
            // than 60000 ms later.
            if (preferencesManager.lastUpdateOfLeakedInfo == 0L) {
                preferencesManager.lastUpdateOfLeakedInfo = System.currentTimeMillis()
            }

            // Leak info is re-checked only when more than a minute has passed since the last check
            if (preferencesManager.isLeakedDataManagerActive
                && (System.currentTimeMillis() - preferencesManager.lastUpdateOfLeakedInfo) > 60000
            ) {
                leakedPasswordsCounter = 0

                viewModelScope.launch(coroutineDispatchers.io) {
                    // The loop runs over a copy, so the list passed to result is not the one being
                    // iterated.
                    val difference = list.toMutableList()
                    difference.forEach { item ->
                        var isPasswordLeaked = item.isLeakedPassword
                        // Holds the database write started by the password check, so the account
                        // check below can wait for it before writing.
                        var passwordWriteJob: Job? = null
                        leakedDataManager.checkPasswordForLeak(
                            hash = item.password.toSha1()
                        ) { isLeaked ->
                            isPasswordLeaked = isLeaked
                            passwordWriteJob = viewModelScope.launch(coroutineDispatchers.io) {
                                // Writes only when the leak flag changed, keeping the stored
                                // account flag as it was.
                                if (isLeaked != item.isLeakedPassword) {
                                    passwordsRepository.addPassword(item.copy(isLeakedPassword = isLeaked))
                                }
                            }

                            Log.d(
                                "LeakedPasswordsViewModel",
                                "password for account ${item.account} leaked is $isLeaked"
                            )

                            if (isLeaked) {
                                leakedPasswordsCounter++
                            }
                        }

                        leakedDataManager.checkAccountForBreaches(
                            account = item.account
                        ) { data ->
                            viewModelScope.launch(coroutineDispatchers.io) {
                                if (data.isNotEmpty() != item.isLeakedAccount) {
                                    // Waits for the password write so that this write, which
                                    // carries both flags, is stored after it and is not
                                    // overwritten by the older account flag.
                                    passwordWriteJob?.join()
                                    passwordsRepository.addPassword(item.copy(isLeakedPassword = isPasswordLeaked, isLeakedAccount = data.isNotEmpty()))
                                }
                            }

                            Log.d(
                                "LeakedPasswordsViewModel",
                                "password for account ${item.account} leaked is ${data.isNotEmpty()}"
                            )

                            if (data.isNotEmpty()) {
                                leakedPasswordsCounter++
                            }
                        }
                    }

                    // Any leak found in this pass creates the periodic request only once, tracked
                    // by the preference flag. A pass with no leaks cancels that work and clears
                    // the flag, so a later detection schedules it again.
                    if (leakedPasswordsCounter > 0) {
                        Log.d(
                            "LeakedPasswordsViewModel",
                            "detected $leakedPasswordsCounter leaked passwords!"
                        )

                        if (!preferencesManager.isCreatedLeakedDataDetectedNotify) {
                            workerManager.createPeriodicWorkRequest(
                                2, 1, TimeUnit.DAYS
                            )
                            preferencesManager.isCreatedLeakedDataDetectedNotify = true
                        }
                    } else {
                        workerManager.cancelAllWorkByTag("2")
                        preferencesManager.isCreatedLeakedDataDetectedNotify = false
                    }

                    // The stamp is updated only after a recheck pass, and this resets the 60000 ms
                    // window.
                    preferencesManager.lastUpdateOfLeakedInfo = System.currentTimeMillis()

                    result.invoke(list)
                }
            } else {
                result.invoke(list)
            }
        }
    }

    /**
     * Deletes without offering undo. Passing true makes an emptied list report
     * SuccessDeletingPasswords.
     */
    private fun onDeletePasswords(ids: List<Long>? = null) {
        viewModelScope.launch(coroutineDispatchers.io) {
            val deleteListIds = ids ?: idsList
            deleteListIds.forEach {
                passwordsRepository.deletePasswordById(it)
            }
            setupPasswordList(true)
        }
    }

    private fun deletePasswordsWithSnackBar(ids: List<Long>? = null) {

        viewModelScope.launch(coroutineDispatchers.io) {
            val deleteListIds = ids ?: idsList

            // Entities are read before deleting so the snackbar can put them back. Ids that return
            // null are skipped and cannot be restored.
            val deleteList = mutableListOf<PasswordEntity>()
            deleteListIds.forEach { id ->
                passwordsRepository.getPasswordById(id)?.let {
                    deleteList.add(it)
                }
            }

            deleteListIds.forEach {
                passwordsRepository.deletePasswordById(it)
            }

            setupPasswordList()

            // The undo callback re-inserts the saved entities and reloads the list.
            deletionSnackBarManager.showDeleteSnackbar(
                passwords = deleteList
            ) { _, deletedPasswordsParams, _ ->
                viewModelScope.launch(coroutineDispatchers.io) {
                    passwordsRepository.addPasswords(passwordItemsEntities = deletedPasswordsParams)
                    setupPasswordList()
                }
            }
        }
    }

    private fun onDoneGeneratingPassword(value: String) {
        generatedPassword = value
        viewAction = PasswordManagerActions.SuccessSaveGeneratedPassword
    }

    private fun onSaveStrings(list: List<String>) {
        addPasswordScreenStateStrings = list
    }

    private fun onGetStrings() {
        viewAction = PasswordManagerActions.OnGetAllStrings(addPasswordScreenStateStrings)
    }

    /**
     * Each field is read from the bundle by the keys in the companion object. A missing bundle or
     * key leaves the value null, and toString then turns it into the text "null". name is the only
     * field passed through as it is.
     */
    private fun onAddPassword(bundle: Bundle?) {
        val passwordName = bundle?.getString(NAME_BUNDLE_KEY)
        val link = bundle?.getString(LINK_BUNDLE_KEY)
        val service = bundle?.getString(SERVICE_BUNDLE_KEY)
        val account = bundle?.getString(ACCOUNT_BUNDLE_KEY)
        val password = bundle?.getString(PASSWORD_BUNDLE_KEY)
        val notes = bundle?.getString(NOTES_BUNDLE_KEY)

        viewModelScope.launch(coroutineDispatchers.io) {
            var isPasswordLeaked = false
            var isAccountLeaked = false

            // Leak checks run only when the feature is on; otherwise both flags stay false.
            if (preferencesManager.isLeakedDataManagerActive) {
                leakedDataManager.checkPasswordForLeak(
                    hash = password.toString().toSha1()
                ) { isLeaked ->
                    isPasswordLeaked = isLeaked
                }

                leakedDataManager.checkAccountForBreaches(
                    account = account.toString()
                ) { data ->
                    isAccountLeaked = data.isNotEmpty()
                }.onSuccess {
                    // A one-time work request is made only in the success branch of the account
                    // check, and only when either flag is set.
                    if (isAccountLeaked || isPasswordLeaked) {
                        workerManager.createOneTimeWorkerRequest(3)
                    }
                }
            }

            passwordsRepository.addPassword(
                PasswordEntity(
                    id = System.currentTimeMillis(),
                    icon = R.drawable.item_password_circle_background,
                    name = passwordName,
                    link = link.toString(),
                    service = service.toString(),
                    account = account.toString(),
                    password = password.toString(),
                    notes = notes.toString(),
                    isLeakedPassword = isPasswordLeaked,
                    isLeakedAccount = isAccountLeaked,
                )
            )

            viewAction = PasswordManagerActions.OnAddPasswordResult(null)
        }
        // Both calls start at once, apart from the insert launched above.
        showNoAppPasswordDialog()
        setupPasswordList()
    }

    /**
     * After a 1500 ms delay, asks the view to prompt for an app password only when no passcode
     * lock is set and the dialog flag is false.
     */
    private fun showNoAppPasswordDialog() = viewModelScope.launch {
        delay(1500)
        if (!preferencesManager.passCodeLock && !preferencesManager.isShowingNoPasswordDialog) {
            viewAction = PasswordManagerActions.ShowNoAppPasswordDialog
        }
    }

    /**
     * Rechecks the edited password and account and writes a new entity with the same id. When the
     * feature is off, both leak flags are stored as false.
     */
    private fun updatePassword(passwordItem: PasswordEntity) {
        viewModelScope.launch(coroutineDispatchers.io) {
            var isPasswordLeaked = false
            var isAccountLeaked = false

            if (preferencesManager.isLeakedDataManagerActive) {
                leakedDataManager.checkPasswordForLeak(
                    hash = passwordItem.password.toSha1()
                ) { isLeaked ->
                    isPasswordLeaked = isLeaked
                    Log.d("LEAKED_TEST", "isLeaked: $isLeaked")
                }

                leakedDataManager.checkAccountForBreaches(
                    account = passwordItem.account
                ) { data ->
                    isAccountLeaked = data.isNotEmpty()
                    Log.d("LEAKED_TEST", "isAccount: ${data.isNotEmpty()}")
                }.onSuccess {
                    if (isAccountLeaked || isPasswordLeaked) {
                        workerManager.createOneTimeWorkerRequest(3)
                    }
                }
            }

            Log.d("LEAKED_TEST", "updateItem")
            passwordsRepository.addPassword(
                PasswordEntity(
                    id = passwordItem.id,
                    icon = passwordItem.icon,
                    name = passwordItem.name,
                    link = passwordItem.link,
                    service = passwordItem.service,
                    account = passwordItem.account,
                    password = passwordItem.password,
                    notes = passwordItem.notes,
                    isLeakedPassword = isPasswordLeaked,
                    isLeakedAccount = isAccountLeaked
                )
            )
            viewAction = PasswordManagerActions.OnUpdatePasswordResult(null)
        }
        // Starts a reload at once, apart from the write launched above.
        setupPasswordList()
    }

    /**
     * Bundle keys read by onAddPassword.
     */
    companion object {
        const val NAME_BUNDLE_KEY = "NAME_BUNDLE_KEY"
        const val LINK_BUNDLE_KEY = "LINK_BUNDLE_KEY"
        const val SERVICE_BUNDLE_KEY = "SERVICE_BUNDLE_KEY"
        const val ACCOUNT_BUNDLE_KEY = "ACCOUNT_BUNDLE_KEY"
        const val PASSWORD_BUNDLE_KEY = "PASSWORD_BUNDLE_KEY"
        const val NOTES_BUNDLE_KEY = "NOTES_BUNDLE_KEY"
        const val BACKUP_ISSUER_KEY = "BACKUP_ISSUER_KEY"
    }


    override fun onCleared() {
        super.onCleared()
        // Drops the saved add-screen text when the ViewModel is destroyed.
        addPasswordScreenStateStrings = emptyList()
    }

    override fun obtainEvent(viewEvent: PasswordManagerEvents<*>) {
        when (viewEvent) {
            is PasswordManagerEvents.SearchQuery -> checkQuery(viewEvent.searchByPredicate)
            is PasswordManagerEvents.CreateAppPassword -> {
                // Both branches require an empty password, so an empty app password always
                // navigates to creation whatever passCodeLock is. A set password with the lock off
                // turns on the lock and biometric lock and shows a toast. A set password with the
                // lock on does nothing.
                if ((!preferencesManager.passCodeLock && preferencesManager.password.isEmpty()) ||
                    (preferencesManager.passCodeLock && preferencesManager.password.isEmpty())
                ) {
                    viewAction = PasswordManagerActions.NavigateToCreateAppPassword
                } else if (!preferencesManager.passCodeLock && preferencesManager.password.isNotEmpty()) {
                    preferencesManager.passCodeLock = true
                    preferencesManager.settingsBiometricLock = true
                    viewAction = PasswordManagerActions.ShowToast(message = R.string.ToastPasswordLoginEnabled)
                }
            }

            is PasswordManagerEvents.ResetQueryParamIfNeeded -> resetQueryParamIfNeed()
            is PasswordManagerEvents.SetSelectionsIds -> {
                // A value that is not a list becomes an empty list, and elements that are not Long
                // are dropped, so ["a", 5L] gives [5].
                idsList = (viewEvent.value as? List<*> ?: emptyList<Long>()).filterIsInstance<Long>()
            }

            is PasswordManagerEvents.DeletePasswords -> onDeletePasswords()
            is PasswordManagerEvents.DeletePasswordsWithIds -> deletePasswordsWithSnackBar(
                viewEvent.ids
            )

            is PasswordManagerEvents.SaveGeneratedPassword -> onDoneGeneratingPassword(viewEvent.password)
            is PasswordManagerEvents.SaveAllStrings -> onSaveStrings(viewEvent.listOfStrings)
            is PasswordManagerEvents.GetAllStrings -> onGetStrings()
            is PasswordManagerEvents.AddPassword -> {
                // A value that is not a Bundle is passed as null, and every field then becomes the
                // text "null".
                onAddPassword(bundle = viewEvent.value as? Bundle)
            }

            is PasswordManagerEvents.UpdatePasswordItem -> {
                updatePassword(passwordItem = viewEvent.passwordItem)
            }

            is PasswordManagerEvents.GetAllPassword -> setupPasswordList()
            is PasswordManagerEvents.CleanSearchPredicate -> filterPredicate = ""
            is PasswordManagerEvents.RestoreDB -> {
                // Any restore already running is cancelled first, so only the newest request can
                // report a result; CancelRestore uses the same job.
                restoreJob?.cancel()
                restoreJob = viewModelScope.launch {
                    // A failed database restore shows the error dialog, and the second step is not
                    // attempted.
                    codesRepository.restoreDBFromGDrive { databaseRestored ->
                        if (databaseRestored) {
                            // The second restore step runs only after the database restore
                            // succeeds, as restoreJob. The list reloads only when both steps succeed.
                            restoreJob = viewModelScope.launch {
                                backupRepository.restoreFromEnterPassword { enterPasswordRestored ->
                                    if (!enterPasswordRestored) {
                                        viewAction = PasswordManagerActions.ShowRestoreErrorDialog
                                    } else {
                                        setupPasswordList()
                                        viewAction = PasswordManagerActions.ShowRestoreSuccessDialog
                                    }
                                }
                            }
                        } else {
                            viewAction = PasswordManagerActions.ShowRestoreErrorDialog
                        }
                    }
                }
            }

            is PasswordManagerEvents.CancelRestore -> restoreJob?.cancel()
            is PasswordManagerEvents.ResetCreatePasswordStates -> clearAddPasswordScreenState()
        }
    }
}
