package databinding

/* The beta programme screens' bindings under the names their fragments use; the beta manager's mapper builds them. */
typealias FragmentBetaSingUpBinding = binding.FragmentBetaSingUpBinding
typealias FragmentBetaWaitPermissionBinding = binding.FragmentBetaWaitPermissionBinding
