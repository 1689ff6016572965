package com.quataro.presentation.list.fragments

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.switchmaterial.SwitchMaterial
import databinding.FragmentPersonalizeAccountMainBinding
import favorite.FavoriteOption

/*
 * The personalisation screen's views under its names: the binding keeps exactly the nine views the
 * screen uses, matched by type and by the order of its fields (the screen's names in alphabetical
 * order): the sections (alias, information, favourite), the texts (alias, favourite operation, no
 * alias), the favourite's group and the visibility switch.
 */
val FragmentPersonalizeAccountMainBinding.sectionOne: ConstraintLayout get() = colorWheel
val FragmentPersonalizeAccountMainBinding.sectionThree: ConstraintLayout get() = detailSection
val FragmentPersonalizeAccountMainBinding.sectionTwo: ConstraintLayout get() = editThemesSection
val FragmentPersonalizeAccountMainBinding.tvAlias: TextView get() = lineHh
val FragmentPersonalizeAccountMainBinding.tvFavoriteOperation: TextView get() = searchValue
val FragmentPersonalizeAccountMainBinding.tvNoAlias: TextView get() = titleDarkTheme
val FragmentPersonalizeAccountMainBinding.groupFavorite: Group get() = group
val FragmentPersonalizeAccountMainBinding.switchMaterial: SwitchMaterial get() = switchDarktheme

/* The favourite option's chosen operation and its operations. */
val FavoriteOption.code: String get() = favorite
val FavoriteOption.operations: List<String> get() = availableOperations
