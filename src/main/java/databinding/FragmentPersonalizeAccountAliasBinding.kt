package databinding

/**
 * The alias screen's binding under the name PersonalizeAccountAliasFragment uses: the account mapper
 * binds fragment_personalize_account_alias as InputBinding (the alias input, bound to the
 * personalisation view model).
 */
typealias FragmentPersonalizeAccountAliasBinding = app.databinding4.InputBinding
