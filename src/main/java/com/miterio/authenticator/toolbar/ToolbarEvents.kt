/*
 * Defines the closed set of toolbar events as one sealed hierarchy. Events that carry a value are
 * data classes holding one flag or string, except OnDeleteButtonState, which holds two flags.
 * Events with no payload are singleton objects. Because the hierarchy is sealed, a when expression
 * over ToolbarEvents can be checked for exhaustiveness, so adding a subtype forces every such
 * exhaustive when to handle it.
 */
package com.miterio.authenticator.toolbar

sealed class ToolbarEvents {
    data class OnTextButtonState(val title: String, val isEnabled: Boolean) : ToolbarEvents()
    data class SetEditMode(val visibility: Boolean) : ToolbarEvents()
    data class VisibilityBottomBar(val isVisible: Boolean) : ToolbarEvents()
    data class WhatsNewButtonState(val isViewed: Boolean) : ToolbarEvents()
    data class OnScrollState(val isOnTop: Boolean) : ToolbarEvents()
    data class OnEditButtonState(val isVisible: Boolean) : ToolbarEvents()
    data class OnExportButtonState(val isVisible: Boolean) : ToolbarEvents()
    data class OnEditPasswordListState(val isVisibility: Boolean) : ToolbarEvents()
    data class EnableAddFolderButton(val isEnabled: Boolean) : ToolbarEvents()

    /**
     * isVisible defaults to true, so OnDeleteButtonState(isEmptyList = false) equals
     * OnDeleteButtonState(false, true), since data class equality compares both fields.
     */
    data class OnDeleteButtonState(
        val isEmptyList: Boolean,
        val isVisible: Boolean = true
    ) : ToolbarEvents()

    data class OnDoneGeneratingPasswordState(val isPasswordNotEmpty: Boolean) : ToolbarEvents()
    data class OnDoneGeneratingPasswordTitleChange(val title :String) : ToolbarEvents()
    data class OnAddPasswordButtonState(val isActive: Boolean) : ToolbarEvents()
    data class OnSelectUnselectButtonClicked(val shouldSelectAll: Boolean) : ToolbarEvents()
    data class SetSelectUnselectAllButtonState(val isSelectMode: Boolean) : ToolbarEvents()
    data class SetToolbarState(val isCollapsed: Boolean) : ToolbarEvents()
    data class OpenGuidePage(val pageUrl: String) : ToolbarEvents()
    data class OnTitleChange(val title: String) : ToolbarEvents()

    /**
     * These three carry availability flags, unlike GoBack, GoForward and Refresh below, which
     * carry no payload.
     */
    data class CanGoBack(val canGoBack: Boolean) : ToolbarEvents()
    data class CanGoForward(val canGoForward: Boolean) : ToolbarEvents()
    data class CanRefresh(val canRefresh: Boolean) : ToolbarEvents()

    /**
     * Each payload-free event is a single object instance, so a when branch can match it directly
     * without is, and two emissions of the same event compare equal.
     */
    object OnSelectAllItemsState : ToolbarEvents()
    object OnTextButtonClicked : ToolbarEvents()
    object OnDoneGeneratingPasswordClicked : ToolbarEvents()
    object OnStandardButtonClicked : ToolbarEvents()
    object BeGonePencilIcon : ToolbarEvents()
    object GoBack : ToolbarEvents()
    object GoForward : ToolbarEvents()
    object Refresh : ToolbarEvents()
    object OnAddPasswordButtonClicked : ToolbarEvents()
    object OnRestoreBackupClicked : ToolbarEvents()
    object OnDeleteSelectedItemsClicked : ToolbarEvents()
    object OnCompactButtonClicked : ToolbarEvents()
    object OnEditButtonClicked : ToolbarEvents()
    object OnAddFolderClicked : ToolbarEvents()
    object EditMode : ToolbarEvents()
    object FileIsCreateInGDrive : ToolbarEvents()
    object OnOpenFromGalleryClicked : ToolbarEvents()

}
