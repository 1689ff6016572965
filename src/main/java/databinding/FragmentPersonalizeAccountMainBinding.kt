package databinding

/**
 * The personalisation screen's binding under the name PersonalizeAccountMainFragment uses: the view
 * binding of layout_color_picker_section (its three sections, three texts, favourite group, colour
 * picker and visibility switch).
 */
typealias FragmentPersonalizeAccountMainBinding = app.databinding4.ColorPickerSectionBinding
