package app.databinding2

/**
 * The viewholder_pocket_item layout's binding under the name the pocket list uses: the
 * internal-transfer module's DataBinderMapperImpl builds that layout as InstalmentSelectorBinding.
 */
typealias ViewholderPocketItemBinding = InstalmentScreenBinding
