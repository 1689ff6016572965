package domain

/**
 * The core module's service, bound in di.coreModule (a new ModuleServiceImpl per injection). No
 * caller in the tree reads a member of it.
 */
interface ModuleService
