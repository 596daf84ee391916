/*
 * Backs a service search screen: it loads services into one state object and rebuilds the visible
 * list whenever the query, category or sort option changes. Loading runs two coroutines side by
 * side. One flattens a category-to-services map from ServicesManager into list items, and the
 * other fills the set of popular names. Every filter or sort step reads the full services list and
 * writes only filteredServices, so the full list stays unchanged until the next load. Navigation
 * and scroll requests leave as one-off actions through setViewAction rather than as state.
 */
package com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel

import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.models.ServiceModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.model.ServiceSearchItemModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ServicesSearchViewModel @Inject constructor(
    private val servicesManager: ServicesManager
) : BaseFlowViewModel<ServicesSearchState, ServicesSearchAction, ServicesSearchEvent>() {

    // Множество популярных сервисов
    private var popularServiceNames = mutableSetOf<String>()

    init {
        // The state must exist before loadServices runs, because the load's first step copies
        // viewState.
        viewState = ServicesSearchState()
        loadServices()
    }

    /**
     * Refresh reruns the whole load. Back and more-actions only emit an action and leave the state
     * untouched.
     */
    override fun obtainEvent(viewEvent: ServicesSearchEvent) {
        when (viewEvent) {
            is ServicesSearchEvent.SearchQueryChanged -> handleSearchQueryChanged(viewEvent.query)
            is ServicesSearchEvent.CategorySelected -> handleCategorySelected(viewEvent.category)
            is ServicesSearchEvent.ServiceSelected -> handleServiceSelected(viewEvent.service)
            is ServicesSearchEvent.RefreshServices -> loadServices()
            is ServicesSearchEvent.NavigateBack -> {
                setViewAction(ServicesSearchAction.NavigateUp)
            }
            is ServicesSearchEvent.ShowMoreActions -> {
                setViewAction(ServicesSearchAction.ShowMoreActionsMenu)
            }
            is ServicesSearchEvent.SortOptionSelected -> handleSortOptionSelected(viewEvent.option)
            is ServicesSearchEvent.ClearSortOption -> handleClearSortOption()
        }
    }

    /**
     * Filters with the new query plus the stored category and sort option, then stores the query
     * and its result together so they match.
     */
    private fun handleSearchQueryChanged(query: String) {
        val filteredServices = filterServices(viewState.services, query, viewState.selectedCategory)
        viewState = viewState.copy(
            searchQuery = query,
            filteredServices = filteredServices
        )
    }

    /**
     * Same pattern as the query handler, with the stored query and the new category.
     */
    private fun handleCategorySelected(category: String) {
        val filteredServices = filterServices(viewState.services, viewState.searchQuery, category)
        viewState = viewState.copy(
            selectedCategory = category,
            filteredServices = filteredServices
        )
    }

    /**
     * Only the service name goes back with the navigation. The item's generated id is not passed.
     */
    private fun handleServiceSelected(service: ServiceSearchItemModel) {
        setViewAction(ServicesSearchAction.NavigateBackWithService(service.name))
    }

    /**
     * Sets isLoading first and clears it only after both loads finish. It also resets the category
     * to "all" but keeps the current query and sort option.
     */
    private fun loadServices(): Job {
        return viewModelScope.launch {
            viewState = viewState.copy(isLoading = true)

            // Запускаем параллельно загрузку сервисов
            val regularServicesDeferred = async {
                // These locals are written by the callback below; the loop after it watches the
                // flag.
                var servicesMap: Map<String, List<ServiceModel>> = emptyMap()
                var servicesLoaded = false

                // The polling loop below exits only once this callback has set the flag, whatever
                // map it delivers.
                servicesManager.getServicesFromRemoteConfig { map ->
                    servicesMap = map
                    servicesLoaded = true
                }

                // Ожидание загрузки сервисов
                while (!servicesLoaded) {
                    // Polls every 100 ms until the callback has stored its map, empty or not. The
                    // callback result arrives outside this coroutine.
                    kotlinx.coroutines.delay(100)
                }

                // Преобразуение данных в формат, подходящий для нашего UI
                val allServices = mutableListOf<ServiceSearchItemModel>()
                // A mutable set keeps insertion order, so "all" comes first in the categories and
                // appears only once.
                val categories = mutableSetOf("all")

                // An empty map yields no items, categories ["all"] and the error text stored in
                // state.
                if (servicesMap.isEmpty()) {
                    return@async Triple(emptyList<ServiceSearchItemModel>(), categories.toList(), "No services found")
                }

                // Map iteration order sets the category order. Services under "popular" are still
                // added as items, even though that key is kept out of the selectable categories.
                servicesMap.forEach { (category, services) ->
                    // Добавляем все категории, кроме "popular"
                    if (!category.equals("popular", ignoreCase = true)) {
                        categories.add(category)
                    }

                    services.forEach { service ->
                        if (service.name.isNotEmpty()) {
                            // Each item gets a fresh random UUID, so ids change on every load. The
                            // category is relabelled only when "popular" is the sole key:
                            // {"popular": [A, B]} gives A and B with category "all". Otherwise
                            // they keep "popular", which groupServicesByCategory leaves out of its
                            // order.
                            val serviceItem = ServiceSearchItemModel(
                                id = java.util.UUID.randomUUID().toString(),
                                name = service.name,
                                icon = service.icon,
                                category = if (servicesMap.size == 1 && category.equals("popular", ignoreCase = true))
                                    "all" else category
                            )
                            allServices.add(serviceItem)
                        }
                    }
                }

                // A null third element means no error.
                Triple(allServices, categories.toList(), null)
            }

            // Параллельно запускаем загрузку популярных сервисов
            val popularServicesDeferred = async {
                // The set is emptied before the callback refills it, skipping empty names.
                popularServiceNames.clear()

                // No flag is awaited here. This branch ends after a fixed 500 ms whether or not
                // the callback has filled the set, and its empty-list result is discarded.
                servicesManager.getPopularServices { popularServices ->
                    // Сохраняем имена популярных сервисов для быстрой проверки
                    popularServices.forEach { service ->
                        if (service.name.isNotEmpty()) {
                            popularServiceNames.add(service.name)
                        }
                    }
                }

                // Задержка для получения данных
                kotlinx.coroutines.delay(500)

                emptyList<ServiceSearchItemModel>()
            }

            // Ждем загрузки основных сервисов
            val (allServices, categories, error) = regularServicesDeferred.await()

            // Ожидаем завершения популярных сервисов
            popularServicesDeferred.await()

            // Данные для UI
            viewState = viewState.copy(
                isLoading = false,
                services = allServices,
                filteredServices = filterServices(allServices, viewState.searchQuery, "all"),
                availableCategories = categories,
                error = error,
                selectedCategory = "all"
            )
        }
    }

    /**
     * Обработка выбора опции сортировки
     */
    private fun handleSortOptionSelected(option: SortingOption) {
        // Сохраняем опцию в состоянии и обновляем список сервисов
        val sortedServices = sortAndFilterServices(
            viewState.services,
            viewState.searchQuery,
            viewState.selectedCategory,
            option
        )

        // The option is stored with the list it produced, so later query or category changes
        // through filterServices keep applying it.
        viewState = viewState.copy(
            sortingOption = option,
            filteredServices = sortedServices
        )

        // The scroll request is sent 200 ms later from its own coroutine, so the new list is
        // published first and the handler returns at once.
        viewModelScope.launch {
            // Короткая задержка перед прокруткой наверх
            kotlinx.coroutines.delay(200)
            setViewAction(ServicesSearchAction.ScrollToTop)
        }
    }

    /**
     * Сброс сортировки
     */
    private fun handleClearSortOption() {
        // Clearing the option first means the code below matches sortAndFilterServices with a null
        // option: filter, then group by category.
        viewState = viewState.copy(sortingOption = null)

        // Восстанавливаем исходную сортировку (по категориям)
        val services = viewState.services.filter { service ->
            val matchesQuery = viewState.searchQuery.isBlank() ||
                    service.name.contains(viewState.searchQuery, ignoreCase = true)
            // "all" is matched without regard to case, as in sortAndFilterServices.
            val matchesCategory = viewState.selectedCategory.equals("all", ignoreCase = true) ||
                    service.category.equals(viewState.selectedCategory, ignoreCase = true)
            matchesQuery && matchesCategory
        }

        viewState = viewState.copy(
            filteredServices = groupServicesByCategory(services, viewState.services)
        )

        viewModelScope.launch {
            kotlinx.coroutines.delay(200)
            setViewAction(ServicesSearchAction.ScrollToTop)
        }
    }

    /**
     * Сортировка и фильтрация сервисов
     */
    private fun sortAndFilterServices(
        allServices: List<ServiceSearchItemModel>,
        query: String,
        category: String,
        sortingOption: SortingOption?
    ): List<ServiceSearchItemModel> {
        // Сначала фильтруем по поисковому запросу и категории
        val filteredServices = allServices.filter { service ->
            val matchesQuery = query.isBlank() ||
                    service.name.contains(query, ignoreCase = true)
            // A blank query matches every name. A non-blank one matches any name containing it,
            // ignoring case.
            val matchesCategory = category.equals("all", ignoreCase = true) ||
                    service.category.equals(category, ignoreCase = true)

            matchesQuery && matchesCategory
        }

        // Если нет сортировки, группируем по категориям
        if (sortingOption == null) {
            // With no option, the list follows the category grouping.
            return groupServicesByCategory(filteredServices, allServices)
        }

        // Иначе сортируем по выбранному критерию
        return when (sortingOption) {
            // Popular names come first in their filtered order and the rest follow alphabetically.
            // For example, filtered [Zoom, Mail, Bank] with popular {Mail} gives [Mail, Bank,
            // Zoom]. If the set is empty, the list is grouped by category instead.
            SortingOption.MOST_POPULAR -> {
                // Используем популярные сервисы, если они есть
                if (popularServiceNames.isNotEmpty()) {
                    // Ставим популярные сервисы вверх списка
                    val popular = filteredServices.filter { popularServiceNames.contains(it.name) }
                    val others = filteredServices.filter { !popularServiceNames.contains(it.name) }

                    popular + others.sortedBy { it.name }
                } else {
                    // Иначе просто группируем по категориям
                    groupServicesByCategory(filteredServices, allServices)
                }
            }

            SortingOption.ALPHABETICAL_ASC -> {
                // String order is case-sensitive, so "Zoom" sorts before "apple".
                filteredServices.sortedBy { it.name }
            }

            SortingOption.ALPHABETICAL_DESC -> {
                filteredServices.sortedByDescending { it.name }
            }
        }
    }

    /**
     * Группировка сервисов по категориям
     */
    private fun groupServicesByCategory(
        services: List<ServiceSearchItemModel>,
        allServices: List<ServiceSearchItemModel>
    ): List<ServiceSearchItemModel> {
        // The order comes from each category's first appearance in allServices, not in the
        // filtered list, so it stays stable while filtering. Categories [popular, mail, bank] give
        // the order [mail, bank], and any item labelled "popular" is left out of the result. The
        // match below compares case exactly.
        val categories = allServices
            .map { it.category }
            .distinct()
            .filter { !it.equals("popular", ignoreCase = true) }

        val orderedServices = mutableListOf<ServiceSearchItemModel>()

        categories.forEach { category ->
            val categoryServices = services.filter { it.category == category }
            orderedServices.addAll(categoryServices)
        }

        return orderedServices
    }

    private fun filterServices(
        allServices: List<ServiceSearchItemModel>,
        query: String,
        category: String
    ): List<ServiceSearchItemModel> {
        // Reads the stored sort option, so query and category changes keep the active sort.
        return sortAndFilterServices(allServices, query, category, viewState.sortingOption)
    }
}
