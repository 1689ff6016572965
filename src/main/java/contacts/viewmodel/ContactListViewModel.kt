package contacts.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.banking.model.ViewState
import app.syteza.contacts.SytezaContactMapper
import app.syteza.contacts2.SytezaContactPref
import app.syteza.contacts2.ContactPhoneSearchableAdapterVo
import app.syteza.contacts2.OnContactSelectedVo
import app.syteza.usecases.ConsultSytezaContactsPrefListUseCase
import app.syteza.usecases.GetSytezaContactsPrefListUseCase
import app.country.CountryProvider
import app.country.model.Country
import app.country.model.CountryData
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import app.searchable.contacts.ContactInfoType
import app.session.ActivityTracker
import app.util2.ContactUtils
import com.teldelix.widgets.components.activities.searchable.model.ConfigContactListActivityVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel desenvolvido para orquestrar listas de contatos e interações de seleção em fluxos de Syteza.
 *
 * Utiliza `BaseViewModel` como base para expor ações de navegação, estados de erro e controle de sessão.
 *
 * Responsável ainda por aplicar filtros por prefixo internacional e consultar contatos Syteza em lotes
 * paralelos via Kotlin Coroutines e Flows. Toda a comunicação com a UI ocorre via `LiveData`.
 */
public class ContactListViewModel(
    private val localeWrapper: LanguageManager,
    private val getContactsSytezaUC: GetSytezaContactsPrefListUseCase,
    private val getContactsSytezaToConsultUC: ConsultSytezaContactsPrefListUseCase,
    private val activityProvider: ActivityTracker,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ContactListViewModel.ContactListAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Representa ações de navegação que a tela precisa executar fora do fluxo atual.
     */
    public sealed class ContactListAction : BaseViewModel.UiError() {
        /**
         * Sinaliza que a seleção de contatos foi concluída e deve ser devolvida ao fluxo anterior.
         *
         * @property contactsSelected Lista de contatos escolhidos pelo usuário.
         */
        public data class OnFinishSelection(
            val contactsSelected: List<ContactVO>
        ) : ContactListAction()

        /**
         * Solicita navegação para a tela de seleção de prefixo internacional.
         *
         * @property countryPrefixWrapperVO Contexto com lista de prefixos e prefixo atual.
         */
        public data class CountryPrefixActivity(
            val countryPrefixWrapperVO: CountryData
        ) : ContactListAction()

    }

    private val filteredContactsLive = MutableLiveData<List<ContactVO>>()

    private val contactsLive = MutableLiveData<List<ContactVO>>()

    private val sytezaContactsLive = MutableLiveData<List<ContactVO>>()

    private val consultContactsLive = MutableLiveData<List<ContactVO>>()

    private val selectedContactsLive = MutableLiveData<List<ContactVO>>()

    private val uiStateLive = MutableLiveData<ContactPhoneSearchableAdapterVo>()

    private val configLive = MutableLiveData<ConfigContactListActivityVO>()

    private val prefixLive = MutableLiveData<Country>()

    private val contactSelectedLive = MutableLiveData<OnContactSelectedVo>()

    private val contactClickedLive = MutableLiveData<ContactVO>()

    private val canContinueLive = MutableLiveData<Boolean>()

    private val navigationLive = MutableLiveData<Unit>()

    private var prefixes: List<Country> = emptyList()

    private var selectedPrefix: Country? = null

    private var prefixFilteredContacts: List<ContactVO>? = null

    private var consultJobs: List<Pair<Int, Job>> = emptyList()

    private var canAddTypedContact: Boolean = false

    /** The screen's navigation actions, sent as the content events that the activity observes. */
    private val contactListActionEvents: MutableLiveData<Event<ContactListAction>>
        get() = mutableContentEvents

    /**
     * Indica se o fluxo pode prosseguir, refletindo a presença de ao menos um contato selecionado.
     */
    public fun getCanContinueButton(): LiveData<Boolean> = canContinueLive

    /**
     * Fornece o estado consolidado para exibir listas consultadas na UI.
     */
    public fun stateContactPhoneSearchableUI(): LiveData<ContactPhoneSearchableAdapterVo> = uiStateLive

    /**
     * Permite consumir a lista de contatos exibida, respeitando filtros e consultas em andamento.
     */
    public fun getContactList(): LiveData<List<ContactVO>> = filteredContactsLive

    /**
     * Fornece a lista completa de contatos recebida na inicialização.
     */
    public fun getAllContacts(): LiveData<List<ContactVO>> = contactsLive

    /**
     * Fornece os contatos atualizados com o resultado da consulta Syteza.
     */
    public fun getSytezaContactList(): LiveData<List<ContactVO>> = sytezaContactsLive

    /**
     * Fornece a lista de contatos consultados recebida na inicialização.
     */
    public fun getConsultContactList(): LiveData<List<ContactVO>> = consultContactsLive

    /**
     * Fornece os contatos atualmente selecionados.
     */
    public fun getSelectedContacts(): LiveData<List<ContactVO>> = selectedContactsLive

    /**
     * Expõe a configuração ativa para ajustar dinamicamente o comportamento da tela.
     */
    public fun getConfigLiveData(): LiveData<ConfigContactListActivityVO> = configLive

    /**
     * Recupera alterações de notificação de contato selecionado ou desselecionado.
     */
    public fun getContactSelectedStatus(): LiveData<OnContactSelectedVo> = contactSelectedLive

    /**
     * Fornece o prefixo atualmente selecionado pelo usuário, afetando validações de número.
     */
    public fun getPrefixSelected(): LiveData<Country> = prefixLive

    /**
     * Emite eventos de navegação sempre que um contato digitado é adicionado à seleção.
     */
    public fun navigationTypedText(): LiveData<Unit> = navigationLive

    /**
     * Disponibiliza o contato que acabou de ser marcado ou desmarcado pelo usuário.
     */
    public fun contactClicked(): LiveData<ContactVO> = contactClickedLive

    /**
     * Fornece a ação a executar quando um contato da lista é clicado.
     */
    public fun getContactClickListener(): (ContactVO) -> Unit = onContactClick

    /**
     * Injeta o pacote de dados necessário para iniciar a lista (contatos, consultas e configuração).
     *
     * @param contactWrapper Pacote fornecido pela Activity com estado inicial da tela.
     */
    public fun setContactWrapper(contactWrapper: ContactWrapperVO?) {
        contactWrapper?.let {
            contactsLive.value = it.contactList.toMutableList()
            filteredContactsLive.value = it.contactList
            // The consult groups are flattened, and the selection starts as a separate copy of
            // them.
            val consultList = it.consultList.flatten().toMutableList()
            consultContactsLive.value = consultList
            selectedContactsLive.value = consultList.toMutableList()
            val config = it.config
            // A missing config counts as single select, so continuing starts disabled.
            canContinueLive.value = consultList.isNotEmpty() && config?.isMultiSelect == true
            // A missing config becomes defaults. With a null wrapper configLive stays null and
            // every flag reads false.
            configLive.value = it.config ?: ConfigContactListActivityVO()
        }
        // This must run after configLive is set and before refreshUiState, which needs
        // selectedPrefix to filter.
        if (configLive.value?.isPrefixEnabled == true) {
            loadDefaultPrefix()
        }
        refreshUiState()
    }

    /**
     * Manipula o clique em um contato da lista: em seleção múltipla alterna a seleção do contato,
     * caso contrário o adiciona à seleção e finaliza o fluxo.
     */
    private val onContactClick: (ContactVO) -> Unit = { contactClick ->
        if (configLive.value?.isMultiSelect == true) {
            val selected = selectedContactsLive.value?.contains(contactClick) ?: false
            if (selected) {
                selectedContactsLive.value = selectedContactsLive.value?.minus(contactClick)
                contactClickedLive.value = contactClick
                selectContact(contactClick)
            } else {
                if (prefixFilteredContacts == null) {
                    selectedContactsLive.value = selectedContactsLive.value?.plus(contactClick)
                } else {
                    removeContactFromSelection(contactClick)
                }
                contactSelectedLive.value = OnContactSelectedVo(true, contactClick)
            }
            canContinueLive.value = selectedContactsLive.value?.isNotEmpty()
        } else {
            // In single select the flow finishes at once. A null selection finishes with an empty
            // list.
            selectedContactsLive.value = selectedContactsLive.value?.plus(contactClick)
            finishWithSelection(selectedContactsLive.value.orEmpty())
        }
    }

    /**
     * Processa o resultado da tela de prefixos, atualizando listas e disparando eventos adicionais.
     *
     * @param countryPrefixVO Prefixo selecionado pelo usuário.
     * @param currentInputText Texto atual digitado para reavaliar validações.
     */
    public fun onCountryPrefixChosen(countryPrefixVO: Country, currentInputText: String) {
        prefixLive.value = countryPrefixVO
        // The typed contact is added using the validity computed by the last filterContacts call,
        // not one recomputed for the new prefix.
        onTypedTextChanged(currentInputText)
        refreshFilteredContacts()
    }

    /**
     * Reage a cada mudança no texto digitado e decide se um contato manual pode ser criado automaticamente.
     *
     * @param currentInputText Texto atual da busca.
     */
    private fun onTypedTextChanged(currentInputText: String) {
        if (canAddTypedContact) {
            addTypedContact(currentInputText)
        }
    }

    public fun addTypedContact(currentInputText: String) {
        var newSelected = ContactVO(
            name = currentInputText,
            mainPhone = currentInputText,
            listPhones = listOf(currentInputText)
        )
        // Equality covers every property, so the text must match an existing entry exactly to
        // count as already selected. If it is already selected, nothing is emitted.
        if (canAddTypedContact && selectedContactsLive.value?.contains(newSelected) != true) {
            // An equal contact from the displayed list replaces the built one, so the selection
            // holds the list's instance.
            filteredContactsLive.value?.let { list ->
                list.indexOf(newSelected).takeIf { it != -1 }?.let {
                    val match = list[it]
                    newSelected = match
                }
            }
            // When the selection is null nothing is added, but the selected state and navigation
            // are still emitted.
            selectedContactsLive.value?.plus(newSelected)?.let {
                selectedContactsLive.value = it
            }
            updateSelectionState(newSelected)
            navigationLive.value = Unit
        }
    }

    private fun updateSelectionState(contactVO: ContactVO) {
        contactSelectedLive.value = OnContactSelectedVo(true, contactVO)
        // Typed contacts enable continuing only in multi-select mode.
        canContinueLive.value =
            selectedContactsLive.value?.isNotEmpty() == true
                    && configLive.value?.isMultiSelect == true
    }

    /**
     * Aplica o prefixo escolhido sobre contatos já carregados e, se necessário, dispara consultas Syteza.
     */
    public fun refreshFilteredContacts() {
        // A prefix picked by the user wins, and selectedPrefix holds the locale default as
        // fallback.
        val prefix = prefixLive.value ?: selectedPrefix
        prefixFilteredContacts = prefix?.let {
            ContactUtils.filterByPrefix(contactsLive.value ?: emptyList(), it)
        }

        prefixFilteredContacts?.let {
            filteredContactsLive.value = it
            val currentPrefix = prefixLive.value
            // Consults run only for a prefix held in prefixLive, never for the fallback alone.
            if (currentPrefix != null && configLive.value?.isConsultSytezaEnabled == true) {
                consultContacts(currentPrefix.value, it)
            }
        }
    }

    /**
     * Tenta identificar um prefixo compatível com o número digitado.
     *
     * @param number Número informado pelo usuário.
     */
    private fun updatePrefixForPhone(number: String) {
        val currentPrefix = prefixLive.value
        currentPrefix?.let { current ->
            val match = ContactUtils.findPrefixForPhone(number, current, current, prefixes)
            // The prefix is switched only when the number is a mobile number for the matched
            // prefix.
            if (match != null && match != current && ContactUtils.isMobileNumber(number, match)) {
                prefixLive.value = match
                refreshFilteredContacts()
            }
        }
    }

    /**
     * Abre o fluxo de escolha de prefixo internacional repassando o contexto atual.
     */
    public fun openCountryPrefixPicker() {
        val data = CountryData(prefixes, prefixLive.value)
        contactListActionEvents.value = Event(ContactListAction.CountryPrefixActivity(data))
    }

    /**
     * Finaliza o fluxo de seleção notificando a Activity ou Fragment para retornar ao fluxo anterior.
     *
     * @param selectedContacts Lista de contatos considerados escolhidos pelo usuário.
     */
    public fun finishWithSelection(selectedContacts: List<ContactVO>) {
        contactListActionEvents.value = Event(ContactListAction.OnFinishSelection(selectedContacts))
    }

    /**
     * Filtra a lista de contatos em memória de acordo com o texto digitado.
     *
     * @param text Valor da busca fornecido pelo usuário.
     */
    public fun filterContacts(text: String) {
        val locale = localeWrapper.getActualLocale()
        // The query and each field are lowercased with the same app locale, so the comparison is
        // case-insensitive under one rule set.
        val query = text.lowercase(locale)
        // With prefixes enabled the search runs over the prefix-filtered list. While that is still
        // null, the displayed list is not changed.
        val source: List<ContactVO>? = if (configLive.value?.isPrefixEnabled == true) {
            prefixFilteredContacts
        } else {
            contactsLive.value
        }
        source?.let { original ->
            val filtered = original.filter { contact ->
                contact.name.lowercase(locale).contains(query) ||
                        contact.listPhones.firstOrNull()?.lowercase(locale)?.contains(query) == true
            }
            filteredContactsLive.value = filtered
        }
        // When the typed number implies another prefix, updatePrefixForPhone replaces the
        // text-filtered list with the full prefix-filtered list.
        if (configLive.value?.isPrefixEnabled == true) {
            updatePrefixForPhone(text)
            checkTextValidity(text)
        }
    }

    private fun checkTextValidity(text: String) {
        prefixLive.value?.let {
            // Without a prefix, canAddTypedContact keeps whatever value it had before.
            canAddTypedContact = ContactUtils.isMobileNumber(text, it)
        }
    }

    private fun consultContacts(prefix: String, contactsToConsult: List<ContactVO>) {
        // Tracked chunk coroutines from an earlier consult are cancelled before starting, so their
        // results are not applied over the lists for the new prefix.
        cancelConsultJobs()

        getContactsSytezaToConsultUC.invokeIn(
            viewModelScope,
            ConsultSytezaContactsPrefListUseCase.ConsultParams(
                SytezaContactMapper.toSytezaList(contactsToConsult, prefix)
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Saved preferences are applied first, then only the remaining contacts are
                    // fetched in batches of contactsPerQuery. A failure leaves every list
                    // unchanged.
                    applyConsultList(result.data.savedSytezaContactPref)
                    launchConsultChunks(result.data.consultSytezaContact, result.data.contactsPerQuery)
                }
                is Result.Failure -> Unit
                else -> Unit
            }
        }
    }

    private fun launchConsultChunks(
        contactToConsult: List<SytezaContactPref>,
        contactsPerConsult: Int
    ) {
        // `chunked` throws IllegalArgumentException when contactsPerConsult is zero or negative.
        // For example, 25 contacts with 10 per query give chunks of 10, 10 and 5 at indices 0, 1
        // and 2, and each chunk runs in its own coroutine.
        contactToConsult.chunked(contactsPerConsult).forEachIndexed { index, chunk ->
            val variableJob = viewModelScope.launch {
                getContactsSytezaUC(chunk).collect { result ->
                    when (result) {
                        is app.banking.model.ViewState.Success -> applyConsultList(result.data)
                        is app.banking.model.ViewState.Failure -> handleError(result.cause)
                        else -> Unit
                    }
                    // The chunk's entry is dropped on its first emission of any kind, so after
                    // that cancelConsultJobs no longer reaches this coroutine.
                    consultJobs.firstOrNull { it.first == index }?.let { finished ->
                        consultJobs -= finished
                    }
                }
            }
            // Entries are keyed by chunk index, and the collector above looks its own entry up by
            // that index.
            consultJobs += (index to variableJob)
        }
    }

    private fun cancelConsultJobs() {
        // forEach walks the list captured when the call starts, and each `-=` builds a new list,
        // so the iteration is not disturbed.
        consultJobs.forEach { (idx, job) ->
            job.cancel()
            consultJobs -= (idx to job)
        }
    }

    private fun applyConsultList(data: List<SytezaContactPref>) {
        // An empty result leaves both lists untouched. The Syteza list is built from what is
        // currently displayed, while prefixFilteredContacts keeps the flags so later text searches
        // still carry them.
        if (data.isNotEmpty()) {
            filteredContactsLive.value?.let {
                sytezaContactsLive.value = matchConsultContacts(it, data)
            }
            prefixFilteredContacts?.let { contacts ->
                prefixFilteredContacts = updateContactsWithConsult(contacts, data)
            }
        }
    }

    private fun removeContactFromSelection(contactVO: ContactVO) {
        val toRemove = prefixFilteredContacts
            ?.filter { it.mainPhone == contactVO.mainPhone }
            .orEmpty()
        toRemove.forEach { match ->
            selectedContactsLive.value = selectedContactsLive.value?.plus(match)
        }
    }

    private fun loadDefaultPrefix() {
        // Without a current activity no prefixes load and selectedPrefix stays null, so
        // refreshUiState skips prefix filtering.
        activityProvider.getCurrentActivity()?.let { activity ->
            val context = activity.applicationContext
            prefixes = CountryProvider.listCountriesWithFlags(context)
            val current = localeWrapper.getActualLocale().country
            // When no country in the list has the locale's country code, no default prefix is set.
            prefixes.firstOrNull { it.regionCode == current }?.let { defaultPrefix ->
                selectedPrefix = defaultPrefix
                prefixLive.value = defaultPrefix
            }
        }
    }

    private fun selectContact(contactVO: ContactVO) {
        val toUpdate = prefixFilteredContacts
            ?.filter { it.mainPhone == contactVO.mainPhone }
            .orEmpty()
        toUpdate.forEach { match ->
            contactClickedLive.value = match
            selectedContactsLive.value = selectedContactsLive.value?.minus(match)
        }
    }

    private fun refreshUiState() {
        // A copy is taken so the emitted state does not share the list instance held in
        // contactsLive.
        var displayed = contactsLive.value?.toList()
        if (configLive.value?.isPrefixEnabled == true && displayed != null) {
            val prefix = selectedPrefix
            if (prefix != null) {
                val normalized = ContactUtils.filterByPrefix(displayed, prefix).also {
                    prefixFilteredContacts = it
                }
                displayed = normalized

                selectedContactsLive.value = selectedContactsLive.value?.map { selected ->
                    normalized.firstOrNull { it.mainPhone == selected.mainPhone } ?: selected
                }

                if (configLive.value?.isConsultSytezaEnabled == true) {
                    consultContacts(prefix.value, normalized)
                }
            }
        }

        // The state is always emitted, with empty lists and PHONE as fallbacks when nothing was
        // loaded.
        uiStateLive.value = ContactPhoneSearchableAdapterVo(
            displayed ?: emptyList(),
            consultContactsLive.value?.toList() ?: emptyList(),
            configLive.value?.isMultiSelect == true,
            configLive.value?.isSytezaInContacts == true,
            configLive.value?.contactToFind ?: ContactInfoType.PHONE
        )
    }

    private fun matchConsultContacts(
        contacts: List<ContactVO>,
        consult: List<SytezaContactPref>
    ): List<ContactVO> {
        // A match needs the same name and a phone equal to mainPhone or to the first listed phone.
        // Output follows consult order and drops unmatched entries. For example, contacts [Ana
        // 600111222] with consult [Ana 600111222 true, Luis 600333444 false] give [Ana with
        // hasSyteza true].
        return consult.mapNotNull { syteza ->
            val matched = contacts.firstOrNull { contact ->
                (contact.mainPhone == syteza.phone && contact.name == syteza.name) ||
                        (contact.listPhones.isNotEmpty() && contact.listPhones[0] == syteza.phone && contact.name == syteza.name)
            }
            val updated = matched?.copy(hasSyteza = syteza.hasSyteza)
            updated?.takeIf { matched != null && contacts.contains(matched) }
        }.toList()
    }

    private fun updateContactsWithConsult(
        contacts: List<ContactVO>,
        consult: List<SytezaContactPref>
    ): List<ContactVO> {
        // Size and order of contacts are kept and only matched positions change. `indexOf` returns
        // the first equal element, so among equal duplicates only the first is replaced.
        val updated = contacts.toMutableList()
        consult.forEach { syteza ->
            val contact = contacts.firstOrNull { existing ->
                (existing.mainPhone == syteza.phone && existing.name == syteza.name) ||
                        (existing.listPhones.isNotEmpty() && existing.listPhones[0] == syteza.phone && existing.name == syteza.name)
            }
            val newContact = contact?.copy(hasSyteza = syteza.hasSyteza)
            newContact?.takeIf { contact != null && contacts.contains(contact) }?.let {
                updated[contacts.indexOf(contact)] = it
            }
        }
        return updated.toList()
    }
}
