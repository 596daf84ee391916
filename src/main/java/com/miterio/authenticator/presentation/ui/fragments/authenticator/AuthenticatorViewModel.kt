/*
 * Drives the authenticator codes screen: it turns view events into repository writes and emits
 * screen states and one-off actions through the base flow view model. Reads go through
 * getAllCodesFromDB, which caches the current folder's entities in codesList and builds a compact
 * or non-compact list of folders and codes filtered by the search query. A timer, started after a
 * non-empty load, regenerates expired codes on each tick and reloads the list. Adding, editing,
 * icon choice, moving, deleting with undo, CSV import and QR export share the editing fields, the
 * selection ids and currentPath, which the event handlers set before the add, delete and export
 * paths read them.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.miterio.authenticator.R
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.dao.toCodeItemModel
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.FolderItemModel
import com.miterio.authenticator.presentation.models.getItemPosition
import com.miterio.authenticator.presentation.models.toFolderItemModel
import com.miterio.authenticator.presentation.models.toFolderItemModels
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.AddCodeResultAction
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.GoBackToCodesScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.OpenEditCodeScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.OpenEditImageScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.OpenImportCodesScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.OpenMoveSelectedCodes
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.OpenQRCodeScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.ServiceCheckingResult
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions.SuccessDeletingCodes
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.AddCode
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.AddPasswordScreenClosed
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.CheckIsServiceAvailable
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.ChooseImageScreenClosed
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.CodePopUpOptionClick
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.ConfirmDeleteDialogDismissed
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.CreateAppPassword
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.CreateFolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.DeleteCode
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.DeleteCodeById
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.DeleteCodesWithIds
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.DeleteFolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.EditCodeScreenClosed
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.EditImportExportScreenClosed
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.ExportSelectedCodes
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.GetCodeQuery
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.GetCodes
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.GetHostsList
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.GetServiceType
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.ImportCSVFile
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.ImportSelectedCodes
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.MoveCode
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.OnPause
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.OnResume
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.OpenMoveCodesScreen
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.RenameFolder
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.SelectUserChoiceImage
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.SendQRResult
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.SetSelectionsIds
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.SwipeCompatItem
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.UpdateCompactMode
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.UpdateCurrentPath
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents.UserRemovedLocalIcon
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption.DELETE_CODE
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption.EDIT_CODE
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption.EDIT_IMAGE
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption.EXPORT_CODE
import com.miterio.authenticator.presentation.ui.fragments.authenticator.PopUpOption.MOVE_TO_FOLDER
import com.miterio.authenticator.utils.CsvManager
import com.miterio.authenticator.utils.FirebaseManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.utils.TimerManager
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.utils.totp.TOTPQRParser
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthenticatorViewModel @Inject constructor(
    internal val oneTimePasswordManager: OneTimePasswordManager,
    private val firebaseManager: FirebaseManager,
    internal val codesRepository: CodesRepository,
    internal val coroutineDispatchers: CoroutineDispatchers,
    private val timerManager: TimerManager,
    private val totpQRParser: TOTPQRParser,
    internal val resourceProvider: ResourceProvider,
    private val serviceIconsProvider: ServiceIconsProvider,
    private val fileManager: FileManager,
    private val csvManager: CsvManager,
    private val preferenceManager: PreferencesManager,
    private val settingsBackupsManager: SettingsBackupsManager,
    private val gson: Gson,
    internal val deletionSnackBarManager: DeletionSnackBarManager
) : BaseFlowViewModel<AuthenticatorStates, AuthenticatorActions, AuthenticatorEvents<*>>() {
    /**
     * Entities of the folder at currentPath from the last load; the filters, the timer refresh,
     * exports and pop-up handling all read this cache rather than the repository.
     */
    private var codesList = mutableListOf<CodeEntity>()

    /**
     * Service name shown on the edit screen; set from the edited code's issuer, from a manual
     * entry or from the host lookup.
     */
    var serviceString: String = ""
        private set
    /**
     * Ids chosen on the selection screens; they refer to stored codes for delete, move and export,
     * but to positions in the import list for importSelectedCodes.
     */
    internal var idsList: List<Long> = emptyList()

    /**
     * Edit state kept between events: the code being edited, an icon URL derived from the link or
     * picked as a URL, and a locally bundled icon picked by the user.
     */
    internal var _editingCode: CodeEntity? = null
    internal var _autoIconUrl: String? = null
    internal var _userChoiceServiceIcon: String? = null

    /**
     * Pop-up option that opened the current flow; only EDIT_IMAGE changes behaviour, by letting an
     * icon choice be saved at once and by clearing the edit state when the image screen closes.
     */
    private var lastPopUpOption: PopUpOption? = null
    /**
     * Host-to-service map delivered by the Firebase callback; stays null until that callback runs,
     * in which case no host is matched.
     */
    private var hostsList: Map<String, String>? = null
    /**
     * True when the user typed the service name, which makes the URL check keep serviceString
     * instead of looking up the host.
     */
    internal var isManuallyServiceType = false
    /**
     * Codes recognised from an imported CSV file, waiting for the user to pick which to store;
     * they are passed to the Success state and keep it from turning Empty.
     */
    private val recognizedImportCodes = mutableListOf<CodeItemModel>()

    /**
     * Folder whose codes are listed and written; folders are shown only when this is the root
     * directory.
     */
    internal var currentPath = fileManager.getRootDir()
    /**
     * Search text applied as a case-insensitive regex to folder names and issuers at the next list
     * build; an empty string matches every item.
     */
    private var filterPredicate = ""

    //edit screen

    fun getEditingCode() = _editingCode

    /**
     * Picks the edit screen icon in a fixed priority: a user-chosen local icon known to the
     * provider, then an auto or picked URL, then the edited code's stored icon (URL or known local
     * name), else the default. For example, with _userChoiceServiceIcon naming an unknown icon and
     * _autoIconUrl set, the URL icon is returned.
     */
    fun getEditScreenServiceIcon(): ServiceIcon {
        _userChoiceServiceIcon?.let { name ->
            val iconModel = serviceIconsProvider.servicesMap[name]
            if (iconModel != null) return ServiceIcon.LocalIcon(name, iconModel)
        }
        _autoIconUrl?.let {
            return ServiceIcon.NetworkIcon(it)
        }
        _editingCode?.iconName?.let { name ->
            if (name.contains("https://")) return ServiceIcon.NetworkIcon(name)
            val drawable = serviceIconsProvider.servicesMap[name]
            if (drawable != null) return ServiceIcon.LocalIcon(name, drawable)
        }
        return ServiceIcon.DefaultIcon
    }

    //add codes logic
    fun isManualService() = isManuallyServiceType
    /**
     * Batch insert used for several imported codes: each bundle with a non-empty account and
     * secret becomes a new entity in currentPath, while bundles missing either are skipped without
     * a message.
     */
    private fun addCodesToDB(bundleList: List<Bundle>) {
        if (bundleList.isEmpty()) return

        viewModelScope.launch(coroutineDispatchers.io) {
            // The index is added to the shared timestamp so codes created in the same millisecond
            // still get distinct ids, e.g. 1000, 1001, 1002 for three bundles.
            bundleList.forEachIndexed { index, bundle ->
                val account = bundle.getString("ACCOUNT_BUNDLE_KEY")
                val link = bundle.getString("LINK_BUNDLE_KEY") ?: ""
                val secret = bundle.getString("SECRET_BUNDLE_KEY")
                val backupCodes = bundle.getString("BACKUP_CODES_KEY") ?: ""
                val backupIssuer = bundle.getString("BACKUP_ISSUER_KEY")
                // Icon priority mirrors the edit screen: user choice, then auto URL, then the
                // edited code's icon, then a favicon URL derived from the issuer.
                val iconName = _userChoiceServiceIcon
                    ?: _autoIconUrl
                    ?: _editingCode?.iconName
                    ?: getFaviconUrlForLink(backupIssuer)

                // A code whose OTP cannot be generated is still stored here with an empty code
                // string.
                if (!account.isNullOrEmpty() && secret?.isNotEmpty() == true) {
                    val timeStamp = System.currentTimeMillis()
                    val code = oneTimePasswordManager.generateCode(secret, timeStamp)
                    val codeEntity = CodeEntity(
                        id = timeStamp + index,
                        link = link,
                        account = account,
                        issuer = backupIssuer ?: "",
                        code = code ?: "",
                        secret = secret,
                        codeTimestamp = timeStamp,
                        backupCodes = backupCodes,
                        isManualService = if (isManuallyServiceType) 1 else 0,
                        iconName = iconName
                    )
                    codesRepository.addCode(currentPath, codeEntity)
                }
            }
        }
    }

    /**
     * Returns null for a null link; otherwise the provider derives a network icon URL from the
     * text.
     */
    fun getFaviconUrlForLink(link: String?): String? {
        return link?.let { serviceIconsProvider.getNetworkIconUrlByUserInput(link) }
    }

    /**
     * Adds or updates one code from a bundle, reporting the outcome through AddCodeResultAction:
     * an error text for a missing account or secret or an invalid secret, null on success.
     */
    private fun addCodeToBD(bundle: Bundle?) {
        val account = bundle?.getString("ACCOUNT_BUNDLE_KEY")
        val link = bundle?.getString("LINK_BUNDLE_KEY") ?: ""
        val secret = bundle?.getString("SECRET_BUNDLE_KEY")
        val backupCodes = bundle?.getString("BACKUP_CODES_KEY") ?: ""
        val backupIssuer = bundle?.getString("BACKUP_ISSUER_KEY")
        val iconName = _userChoiceServiceIcon
            ?: _autoIconUrl
            ?: _editingCode?.iconName
            ?: getFaviconUrlForLink(backupIssuer)

        if (!account.isNullOrEmpty() && secret?.isNotEmpty() == true) {
            viewModelScope.launch(coroutineDispatchers.io) {
                // A null _editingCode means a new code. Otherwise the edited entry is rewritten
                // with isCodeUpdating, keeping its id, code and codeTimestamp.
                if (_editingCode == null) {
                    // The OTP is generated first so an unusable secret is rejected before anything
                    // is stored.
                    val timeStamp = System.currentTimeMillis()
                    val code = oneTimePasswordManager.generateCode(secret, timeStamp)
                    if (code.isNullOrEmpty()) {
                        setViewAction(
                            AddCodeResultAction(
                                resourceProvider.getString(R.string.fragment_authenticator_error_secret)
                            )
                        )
                        return@launch
                    }
                    val codeEntity = CodeEntity(
                        id = System.currentTimeMillis(),
                        link = link,
                        account = account,
                        issuer = backupIssuer ?: "",
                        code = code,
                        secret = secret,
                        codeTimestamp = timeStamp,
                        backupCodes = backupCodes,
                        isManualService = if (isManuallyServiceType) 1 else 0,
                        iconName = iconName
                    )
                    // After a successful write the no-password reminder is scheduled, a backup is
                    // set up and the add screen is told to close.
                    codesRepository.addCode(currentPath, codeEntity)
                    showNoAppPasswordDialog()
                    codesRepository.setupBackup()
                    setViewAction(AddCodeResultAction(null))
                    return@launch
                }

                // The update path copies the edited entity, so its id and codeTimestamp stay the
                // same and the stored code value is only renewed by the timer check.
                codesRepository.addCode(
                    currentPath,
                    _editingCode!!.copy(
                        link = link,
                        account = account,
                        issuer = backupIssuer ?: "Not found",
                        secret = secret,
                        backupCodes = backupCodes,
                        isManualService = if (isManuallyServiceType) 1 else 0,
                        iconName = iconName
                    ),
                    isCodeUpdating = true
                )
                showNoAppPasswordDialog()
                codesRepository.setupBackup()
                setViewAction(AddCodeResultAction(null))
                // The list is reloaded and the edit state cleared only after the update is
                // written, so later events in the same flow no longer see the edited code.
                getAllCodesFromDB()
                _editingCode = null
            }
            // This reload is started without waiting for the write coroutine above to finish.
            getAllCodesFromDB()
        } else {
            // Reached when the bundle is null or lacks an account or secret.
            setViewAction(
                AddCodeResultAction(
                    resourceProvider.getString(R.string.fragment_authenticator_error_adding_code)
                )
            )
        }
    }

    /**
     * Waits 1.5 seconds before checking the preferences, then asks for the reminder dialog only
     * when no passcode lock is on and the reminder flag is not set.
     */
    internal fun showNoAppPasswordDialog(): Job {
        return viewModelScope.launch {
            delay(1500)
            if (!preferenceManager.passCodeLock && !preferenceManager.isShowingNoPasswordDialog) {
                setViewAction(AuthenticatorActions.ShowNoAppPasswordDialog)
            }
        }
    }

    // filter logic
    private fun checkQuery(codeQuery: String?) {
        // A null query leaves the previous filter in place; the new filter is applied only when
        // the list is next rebuilt.
        codeQuery?.let {
            filterPredicate = codeQuery
        }
    }

    // folder logic
    private fun createFolder(nameFolder: String) {
        // Each folder change reloads the list so the screen reflects the repository afterwards.
        viewModelScope.launch(coroutineDispatchers.io) {
            codesRepository.createFolder(nameFolder)
            getAllCodesFromDB() // reload
        }
    }

    private fun deleteFolder(path: String): Job {
        return viewModelScope.launch(coroutineDispatchers.io) {
            codesRepository.deleteFolder(path)
            getAllCodesFromDB() // reload
        }
    }

    /**
     * Folder deletion with undo: the codes are read before the folder is deleted, so the snackbar
     * can hand them back for restoring.
     */
    private fun deleteFolderWithSnackBar(path: String): Job {
        return viewModelScope.launch(coroutineDispatchers.io) {
            // Ids come from the folder's contents and are resolved to entities; ids with no stored
            // code are dropped by mapNotNull.
            val ids = fileManager.getIdsFromFolder(path)
            val codes = ids.mapNotNull { codesRepository.getCodeById(it) }
            val folderFile = File(path)
            codesRepository.deleteFolder(path)
            getAllCodesFromDB() // reload

            deletionSnackBarManager.showDeleteSnackbar(
                codes = codes,
                currentPath = path,
                folderTitle = folderFile.name,
                undoCallback = { restoredCodes, _, restoredPath ->
                    viewModelScope.launch(coroutineDispatchers.io) {
                        codesRepository.createFolder(folderFile.name)
                        restoredCodes.forEach { codesRepository.addCode(restoredPath, it) }
                        getAllCodesFromDB()
                    }
                }
            )
        }
    }

    private fun renameFolder(path: String, newName: String): Job {
        return viewModelScope.launch(coroutineDispatchers.io) {
            codesRepository.renameFolder(path, newName)
            getAllCodesFromDB() // reload
        }
    }

    //codes logic

    private fun buildCompactList(folders: List<File>): List<Any> {
        // The search query is used as a regex; an invalid pattern matches nothing
        val filteredFolder = if (currentPath == fileManager.getRootDir()) {
            // Folders are only listed at the root; each name is matched against the query, and a
            // query that is not a valid regex, such as "(", makes the match throw and so hides
            // every folder.
            folders.filter {
                runCatching {
                    filterPredicate.lowercase().toRegex()
                        .containsMatchIn(it.nameWithoutExtension.lowercase())
                }.getOrDefault(false)
            }
        } else {
            emptyList()
        }

        // The same regex match is applied to issuers; for the query "goo", an issuer "Google" is
        // kept because the lowercased pattern is found in "google".
        val filteredCodeList = runCatching {
            codesList.filter {
                runCatching {
                    filterPredicate.lowercase().toRegex().containsMatchIn(it.issuer.lowercase())
                }.getOrDefault(false)
            }
        }.getOrDefault(codesList)
        // Folders come first, then codes ordered by id, which for codes created here is their
        // creation time.
        val mergedList = mutableListOf<Any>().apply {
            addAll(filteredFolder)
            addAll(filteredCodeList.sortedBy { it.id })
        }

        // In compact mode each item's position is computed over the whole merged list, so codes
        // continue the numbering after the folders.
        val resultList = mergedList
            .mapIndexed { index, item ->
                when (val type = item) {
                    is File -> type.toFolderItemModel(
                        resourceProvider,
                        mergedList.size.getItemPosition(index)
                    )

                    is CodeEntity -> {
                        // Remaining seconds are computed from the stored timestamp, so the
                        // countdown shown is relative to when the code was last generated.
                        type.toCodeItemModel(
                            oneTimePasswordManager.getLeftCodeTimeInSeconds(type.codeTimestamp),
                            getServiceIconForAuthCode(type),
                            index,
                            mergedList.size
                        )
                    }

                    else -> Unit
                }
            }
            .toMutableList()
        // A separator string is inserted before the first code only when both folders and codes
        // are present; with 2 folders and 3 codes the 5 items become 6, the separator at index 2.
        val firstCodeIndex = resultList.indexOfFirst { it is CodeItemModel }
        if (firstCodeIndex != -1 && resultList.filterIsInstance<FolderItemModel>()
                .isNotEmpty()
        ) {
            resultList.add(index = firstCodeIndex, element = "FAKE_ITEM")
        }
        return resultList
    }

    /**
     * Non-compact variant: folders are converted as a group, the separator follows them whenever
     * any folder is listed, and code positions count only within the filtered codes, e.g. 0 to 2
     * of 3.
     */
    private fun buildNonCompactList(folders: List<File>): List<Any> {
        val filteredFolder = if (currentPath == fileManager.getRootDir()) {
            folders.filter {
                runCatching {
                    filterPredicate.lowercase().toRegex()
                        .containsMatchIn(it.nameWithoutExtension.lowercase())
                }.getOrDefault(false)
            }.toFolderItemModels(resourceProvider)
        } else {
            emptyList()
        }

        val filteredCodeList = runCatching {
            codesList.filter {
                runCatching {
                    filterPredicate.lowercase().toRegex().containsMatchIn(it.issuer.lowercase())
                }.getOrDefault(false)
            }
        }.getOrDefault(codesList)


        // Unlike the compact list, the separator is added even when no code follows the folders.
        val mergedList = mutableListOf<Any>().apply {
            addAll(filteredFolder)
            if (filteredFolder.isNotEmpty()) add("FAKE_ITEM")
            addAll(
                filteredCodeList.sortedBy { it.id }.mapIndexed { index, code ->
                    code.toCodeItemModel(
                        oneTimePasswordManager.getLeftCodeTimeInSeconds(code.codeTimestamp),
                        getServiceIconForAuthCode(code),
                        index,
                        filteredCodeList.size
                    )
                }
            )
        }
        return mergedList
    }

    /**
     * Loads folders and the current folder's codes, refreshes the cache and emits a state;
     * isDeleting marks a reload after deletion, which may instead signal SuccessDeletingCodes.
     */
    internal fun getAllCodesFromDB(isDeleting: Boolean = false) {
        viewModelScope.launch(coroutineDispatchers.io) {
            // Icons are prepared before building so the provider's icon map can be used to resolve
            // each code's icon.
            serviceIconsProvider.prepareIconsIfNeeded()
            val folders = codesRepository.getCodesFolders()
            codesRepository.getCodesFromFolder(currentPath, { codesList ->
                this@AuthenticatorViewModel.codesList = codesList.toMutableList()
                // The mode is read from preferences on every load, so a change made through
                // updateCompactState applies at the next rebuild.
                val mergedList = if (preferenceManager.isCompactMode) {
                    buildCompactList(folders)
                } else {
                    buildNonCompactList(folders)
                }

                // The Empty state is used only when there is nothing to show, no pending import
                // and no search; an active search that matches nothing still gives Success with an
                // empty list.
                if (mergedList.isEmpty() && recognizedImportCodes.isEmpty() && filterPredicate.isEmpty()) {
                    stopTimer()
                    if (isDeleting) {
                        setViewAction(SuccessDeletingCodes)
                    } else {
                        setViewState(AuthenticatorStates.Empty)
                    }
                    return@getCodesFromFolder
                }

                // After a deletion that leaves no codes in the list, only the deletion action is
                // sent and the state is not rebuilt.
                if (isDeleting && mergedList.filterIsInstance<CodeItemModel>().isEmpty()) {
                    setViewAction(SuccessDeletingCodes)
                    return@getCodesFromFolder
                }

                // Reloads after deletion do not restart the timer.
                if (isDeleting.not()) startTimer()
                setViewState(
                    AuthenticatorStates.Success(
                        CodesSuccessState(
                            isCompact = preferenceManager.isCompactMode,
                            result = mergedList,
                            recognizedImportedCodes = recognizedImportCodes
                        )
                    )
                )
            })
        }
    }

    /**
     * Resolves a code's list icon: a known local icon name first, then an https URL stored as the
     * name, else the default; a code with no icon name gets a network icon derived from its link.
     */
    private fun getServiceIconForAuthCode(code: CodeEntity): ServiceIcon {
        return when {
            !code.iconName.isNullOrEmpty() -> {
                val icon = serviceIconsProvider.servicesMap[code.iconName]
                if (icon != null) ServiceIcon.LocalIcon(code.iconName!!, icon)
                else if (code.iconName!!.startsWith("https://")) {
                    ServiceIcon.NetworkIcon(code.iconName!!)
                } else {
                    ServiceIcon.DefaultIcon
                }
            }

            else -> {
                val link = code.link
                val iconUrl = serviceIconsProvider.getNetworkIconUrlByUserInput(link)
                ServiceIcon.NetworkIcon(iconUrl)
            }
        }
    }

    /**
     * Each tick regenerates expired codes and then reloads, which also refreshes the countdowns
     * shown.
     */
    fun startTimer() {
        timerManager.startTimer {
            checkCodeValidation()
            getAllCodesFromDB()
        }
    }

    fun stopTimer() {
        timerManager.stopTimer()
    }


    /**
     * A code whose remaining time is negative gets a new OTP and a fresh timestamp and is
     * rewritten in place; an OTP that cannot be generated is stored as an empty string.
     */
    private suspend fun checkCodeValidation() {
        codesList.forEach {
            kotlin.runCatching { it.codeTimestamp }
                .getOrDefault(System.currentTimeMillis()).let { codeTimeStamp ->
                    if (oneTimePasswordManager.getLeftCodeTimeInSeconds(codeTimeStamp) < 0) {
                        val timeStamp = System.currentTimeMillis()
                        codesRepository.addCode(
                            path = currentPath,
                            codeEntity = it.copy(
                                code = oneTimePasswordManager.generateCode(
                                    it.secret,
                                    timeStamp
                                ) ?: "",
                                codeTimestamp = timeStamp
                            ),
                            isCodeUpdating = true
                        )
                    }
                }
        }
    }

    // delete codes logic
    private fun deleteCodesWithSnackBar(
        ids: List<Long>? = null,
        isAfterEditScreen: Boolean = false
    ) {
        // With no ids given, the current selection is deleted.
        viewModelScope.launch(coroutineDispatchers.io) {
            val deletingIds = ids ?: idsList
            // Entities are fetched before deletion so the snackbar's undo can re-add them
            // unchanged.
            val codes = deletingIds.mapNotNull { codesRepository.getCodeById(it) }
            deletingIds.forEach { codesRepository.deleteCodeById(currentPath, it) }
            if (isAfterEditScreen) {
                _editingCode = null
            }
            // isDeleting lets the reload send SuccessDeletingCodes when the folder ends up without
            // codes.
            getAllCodesFromDB(isDeleting = true)

            deletionSnackBarManager.showDeleteSnackbar(
                codes = codes,
                currentPath = currentPath,
                undoCallback = { restoredCodes, _, restoredPath ->
                    viewModelScope.launch(coroutineDispatchers.io) {
                        restoredCodes.forEach { codesRepository.addCode(restoredPath, it) }
                        getAllCodesFromDB()
                    }
                }
            )
        }
    }

    // addCode
    private fun parseQRResult(result: String): Job {
        return viewModelScope.launch(coroutineDispatchers.io) {
            // A parse result that is null or empty is reported as a QR parse error.
            val qrList = totpQRParser.parseQRResult(result)
            if (!qrList.isNullOrEmpty()) {
                // Several codes (a migration QR) are stored in one batch, which reports its result
                // so the scan screen can close. A single code takes the full path with validation,
                // backup and dialog.
                if (qrList.size > 1) {
                    addCodesToDbJob(qrList)
                } else {
                    addCodeToBD(qrList.first())
                }
            } else {
                setViewAction(
                    AddCodeResultAction(
                        resourceProvider.getString(
                            R.string.fragment_authenticator_error_parse_qr
                        )
                    )
                )
            }
        }
    }

    // move code logic
    private fun moveCode(id: Long, anotherFolder: String): Job {
        // The code is moved out of currentPath, the only folder this screen lists, and the list is
        // reloaded.
        return viewModelScope.launch(coroutineDispatchers.io) {
            codesRepository.moveCodeToAnotherFolder(currentPath, anotherFolder, id)
            getAllCodesFromDB()
        }
    }

    private fun openMoveSelectedCodesScreen(): Job {
        return viewModelScope.launch {
            setViewAction(AuthenticatorActions.OpenMoveSelectedCodes(idsList, currentPath))
        }
    }

    /**
     * Stops the timer when the view model is cleared.
     */
    override fun onCleared() {
        stopTimer()
    }

    private fun updateSwipeList(item: CodeItemModel, isSwiped: Boolean): Job {
        // A swipe stops the timer; ending it restarts the timer only if it is not already running.
        return viewModelScope.launch {
            // Codes refresh is paused while an item is swiped
            if (isSwiped) stopTimer() else startTimerIfNeed()
        }
    }

    //set Actions

    override fun obtainEvent(viewEvent: AuthenticatorEvents<*>) {
        // Routes each view event; several handlers only change fields and do not reload, so their
        // effect shows at the next list build.
        when (viewEvent) {
            is CreateFolder -> createFolder(viewEvent.name)
            is RenameFolder -> renameFolder(viewEvent.path, viewEvent.name)
            is DeleteFolder -> deleteFolderWithSnackBar(viewEvent.path)
            is UpdateCurrentPath -> {
                // An empty path selects the root directory; the list is not reloaded here.
                currentPath = if (viewEvent.currentPath.isEmpty()) {
                    fileManager.getRootDir()
                } else {
                    viewEvent.currentPath
                }
            }

            is SwipeCompatItem -> updateSwipeList(viewEvent.item, viewEvent.isSwipe)
            is MoveCode -> moveCode(viewEvent.id, viewEvent.newPath)
            is OpenMoveCodesScreen -> openMoveSelectedCodesScreen()
            is DeleteCodesWithIds -> deleteCodesWithSnackBar(viewEvent.ids, true)
            is GetCodes -> getAllCodesFromDB()
            is SetSelectionsIds -> idsList =
                (viewEvent.value as? List<*>)?.filterIsInstance<Long>() ?: emptyList()
            is AddCode -> addCodeToBD(viewEvent.value as? Bundle)
            is SendQRResult -> parseQRResult(viewEvent.result)
            is GetHostsList -> getHostFromFirebase()
            is CheckIsServiceAvailable -> checkIsServiceAvailableByUrl(viewEvent.url)
            is GetServiceType -> getService(viewEvent.isManually, viewEvent.manuallyService)
            is GetCodeQuery -> checkQuery(viewEvent.codeQuery)
            is CodePopUpOptionClick -> handleCodePopUpOption(viewEvent.item, viewEvent.option)
            is SelectUserChoiceImage -> setUserChoiceServiceIcon(viewEvent.selectedIconName)
            is ChooseImageScreenClosed -> if (lastPopUpOption == EDIT_IMAGE) {
                lastPopUpOption = null
                _editingCode = null
                _userChoiceServiceIcon = null
                _autoIconUrl = null
            }

            is DeleteCode -> viewModelScope.launch(coroutineDispatchers.io) {
                // Does nothing when no code is being edited; otherwise deletes it without an undo
                // snackbar.
                codesRepository.deleteCodeById(currentPath, _editingCode?.id ?: return@launch)
                getAllCodesFromDB()
                _editingCode = null
                _autoIconUrl = null
            }

            is DeleteCodeById -> deleteCodesWithSnackBar(listOf(viewEvent.id))
            is ConfirmDeleteDialogDismissed -> _editingCode = null

            is AddPasswordScreenClosed, is EditCodeScreenClosed -> {
                _editingCode = null
                _userChoiceServiceIcon = null
                _autoIconUrl = null
                lastPopUpOption = null
                isManuallyServiceType = false
            }

            is UserRemovedLocalIcon -> {
                _userChoiceServiceIcon = null
                _editingCode?.iconName = null
                setViewAction(AuthenticatorActions.ReloadIconAndVerifyCurrentLink)
            }

            is ImportCSVFile -> {
                importCsvFile(viewEvent.uri)
            }

            is ExportSelectedCodes -> {
                exportSelectedCodes()
            }

            is ImportSelectedCodes -> {
                importSelectedCodes()
            }

            is EditImportExportScreenClosed -> {
                // Dropping the pending import list and reloading lets the state turn Empty again
                // if no codes are stored.
                recognizedImportCodes.clear()
                getAllCodesFromDB()
            }

            is UpdateCompactMode -> updateCompactState(viewEvent.isCompact)
            is OnPause -> stopTimer()
            is OnResume -> startTimerIfNeed()
            is CreateAppPassword -> {
                if (!preferenceManager.passCodeLock && preferenceManager.password.length == 0
                    || preferenceManager.passCodeLock && preferenceManager.password.length == 0
                ) {
                    setViewAction(AuthenticatorActions.NavigateToCreateAppPassword)
                } else if (!preferenceManager.passCodeLock && preferenceManager.password.length > 0) {
                    preferenceManager.passCodeLock = true
                    preferenceManager.settingsBiometricLock = true
                    setViewAction(AuthenticatorActions.ShowToast(R.string.ToastPasswordLoginEnabled))
                }
            }
        }
    }

    private fun startTimerIfNeed() {
        if (timerManager.isTimerActive.not()) {
            startTimer()
        }
    }

    /**
     * Parses the CSV into bundles and wraps each as a display model whose id is its index, so the
     * import selection ids are list positions rather than stored code ids.
     */
    private fun importCsvFile(fileUri: Uri) {
        recognizedImportCodes.clear()
        viewModelScope.launch {
            val parsedStrings = csvManager.decodeCsvFile(fileUri)
            val importedList = totpQRParser.parseImportedQRCodes(parsedStrings)
            val importCodes = importedList.mapIndexed { index, bundle ->
                CodeItemModel(
                    id = index.toLong(),
                    account = bundle.getString("ACCOUNT_BUNDLE_KEY") ?: "",
                    issuer = bundle.getString("BACKUP_ISSUER_KEY") ?: "",
                    code = "",
                    timeCounter = -1,
                    backupCodes = "",
                    serviceIcon = ServiceIcon.DefaultIcon,
                    bundle = bundle,
                    isManualService = false,
                    position = importedList.size.getItemPosition(index)
                )
            }
            // timeCounter -1 and an empty code mark these models as not yet stored.
            recognizedImportCodes.addAll(importCodes)
            // The import screen reads the recognised codes from the state, so it is rebuilt
            // with them (also when no code is stored yet, which would otherwise stay Empty).
            getAllCodesFromDB()
            // The import screen is opened after the reload has been started.
            setViewAction(OpenImportCodesScreen)
        }
    }

    /**
     * Sets up the flow chosen in a code's pop-up: the entity is looked up in the cache and its
     * issuer and manual flag copied into the edit fields before branching.
     */
    private fun handleCodePopUpOption(item: CodeItemModel, option: PopUpOption) {
        lastPopUpOption = option
        _editingCode = codesList.firstOrNull { it.id == item.id }
        isManuallyServiceType = _editingCode?.isManualService == 1
        serviceString = _editingCode?.issuer ?: ""
        when (option) {
            // The image screen gets the current icon name; lastPopUpOption then lets an icon
            // choice be saved at once.
            EDIT_IMAGE -> {
                val code = codesList.first { it.id == item.id }
                val iconName = code.iconName
                setViewAction(OpenEditImageScreen(iconName))
            }

            EDIT_CODE -> {
                setViewAction(OpenEditCodeScreen)
            }

            // Delete, move and export pass the item's id or entity directly, so the edit state is
            // cleared straight away.
            DELETE_CODE -> {
                setViewAction(AuthenticatorActions.ShowDeleteConfirmDialog(item.issuer, item.id))
                _editingCode = null
            }

            MOVE_TO_FOLDER -> {
                setViewAction(OpenMoveSelectedCodes(listOf(item.id), currentPath))
                _editingCode = null
            }

            EXPORT_CODE -> {
                exportSelectedCode(item)
                _editingCode = null
            }
        }
    }

    private fun checkIsServiceAvailableByUrl(link: String) {
        Log.d("isManually == ", isManuallyServiceType.toString())
        val host = Uri.parse(link).host ?: link.substringAfter("https://")
        _autoIconUrl = if (isManuallyChosenIcon().not()) {
            serviceIconsProvider.getNetworkIconUrlByUserInput(host)
        } else {
            null
        }
        var url = if (isManuallyServiceType) serviceString else host
        // A manually named service keeps its name and skips the host lookup.
        if (isManuallyServiceType.not()) {
            // Map keys use underscores for dots and entries with empty names are dropped; a key
            // "mail_example_com" becomes "mail.example.com", which the host "example.com" matches
            // because the check is a case-insensitive contains.
            val hosts = hostsList?.filterValues { it.isNotEmpty() }
                ?.mapKeys { it.key.replace("_", ".") } ?: mapOf()
            hosts.entries.firstOrNull {
                host.isNotEmpty() && it.key.contains(host, true)
            }?.let {
                url = it.value
            }
        }
        serviceString = url

        // The first flag is true only when the service was resolved from the link rather than
        // typed.
        setViewAction(ServiceCheckingResult(!isManuallyServiceType, service = url))
    }

    /**
     * True when the user picked a local icon or the edited code already stores a name found in the
     * local icon map.
     */
    fun isManuallyChosenIcon(): Boolean {
        return _userChoiceServiceIcon != null
                || serviceIconsProvider.servicesMap.contains(_editingCode?.iconName)
    }

    private fun setUserChoiceServiceIcon(resName: String?) {
        // URLs go to the auto icon field and any other name, including null, to the local choice,
        // so one picked icon replaces the other only at use time by priority.
        if (resName != null && resName.startsWith("https://")) {
            _autoIconUrl = resName
        } else {
            _userChoiceServiceIcon = resName
        }
        val editingCode = _editingCode ?: return
        // Only the EDIT_IMAGE flow writes the icon at once; in the add or edit flows it is stored
        // when the code is saved.
        if (lastPopUpOption == EDIT_IMAGE) {
            viewModelScope.launch(Dispatchers.IO) {
                val updatedCode = editingCode.copy(iconName = resName)
                codesRepository.addCode(currentPath, updatedCode, isCodeUpdating = true)
                getAllCodesFromDB()
            }
        }
    }

    /**
     * The hosts map is filled asynchronously; lookups made before the callback find no match.
     */
    private fun getHostFromFirebase() {
        firebaseManager.getFirebaseList { list ->
            hostsList = list
            Log.d("HOSTS_LIST", list.toString())
        }
    }

    /**
     * A non-empty manual name is used as the service as is; otherwise the manual flag is cleared
     * and the edited code's link is checked, an empty link when adding a new code.
     */
    private fun getService(isManually: Boolean, manualService: String) {
        Log.d("isManually == ", isManuallyServiceType.toString())
        if (isManually && manualService.isNotEmpty()) {
            isManuallyServiceType = true
            serviceString = manualService
            setViewAction(ServiceCheckingResult(!isManually, service = manualService))
        } else {
            isManuallyServiceType = false
            val link = _editingCode?.link ?: ""
            checkIsServiceAvailableByUrl(link)
        }
        Log.d("isManually after == ", isManuallyServiceType.toString())
    }

    /**
     * Selected stored codes are turned into a QR payload, serialised with Gson and passed to the
     * QR screen.
     */
    private fun exportSelectedCodes() {
        val selectedCodes = codesList.filter { it.id in idsList }
        val qrPayload = oneTimePasswordManager.generateQRPayload(selectedCodes)
        val json = gson.toJson(qrPayload)
        setViewAction(OpenQRCodeScreen(json))
    }

    /**
     * Bundles are picked by position in the import list; a single code takes the validated
     * single-add path, several go through the batch insert.
     */
    private fun importSelectedCodes() {
        val selectedCodes = recognizedImportCodes
            .filter { it.id in idsList }
            .mapNotNull { it.bundle }

        if (selectedCodes.isEmpty()) return

        if (selectedCodes.size > 1) {
            addCodesToDB(selectedCodes)
        } else {
            addCodeToBD(selectedCodes.first())
        }
        // The import list is cleared at once, before the add coroutines finish, and the screen
        // returns to the codes list.
        recognizedImportCodes.clear()
        setViewAction(GoBackToCodesScreen)
    }

    /**
     * Does nothing when the item is no longer in the cached list.
     */
    private fun exportSelectedCode(item: CodeItemModel) {
        val code = codesList.firstOrNull { it.id == item.id } ?: return
        val qrPayload = oneTimePasswordManager.generateQRPayload(listOf(code))
        val json = gson.toJson(qrPayload)
        setViewAction(OpenQRCodeScreen(json))
    }

    /**
     * Saves the mode in preferences and reloads so the list is rebuilt in the new layout.
     */
    private fun updateCompactState(isCompact: Boolean) {
        preferenceManager.isCompactMode = isCompact
        getAllCodesFromDB()
    }

    /**
     * The first load and the hosts request start as soon as the view model is created.
     */
    init {
        getAllCodesFromDB()
        getHostFromFirebase()
    }
}
