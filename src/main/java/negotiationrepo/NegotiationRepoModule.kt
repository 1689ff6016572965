package negotiationrepo

import org.koin.core.module.Module
import org.koin.dsl.module

/** The application loads this module by name; no definition of this app has its role, so it holds none. */
val negotiationRepoModule: Module = module { }
