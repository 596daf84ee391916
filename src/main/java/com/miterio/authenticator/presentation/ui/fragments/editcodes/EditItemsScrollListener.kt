package com.miterio.authenticator.presentation.ui.fragments.editcodes

import com.miterio.authenticator.presentation.ui.fragments.authenticator.ItemsScrollListener

/**
 * The selection list tells the toolbar whether it is scrolled to its top, as the code list does.
 */
class EditItemsScrollListener : ItemsScrollListener()
