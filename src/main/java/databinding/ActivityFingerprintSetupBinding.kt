package databinding

import app.databinding6.FrameContainerBinding

/**
 * The fingerprint set-up screen's binding (layout activity_fingerprint_setup: the toolbar include
 * and the container the set-up steps are shown in), under the name the set-up activity uses; the
 * generated class is [FrameContainerBinding], whose implementation the alnezo binder mapper
 * builds for that layout.
 */
typealias ActivityFingerprintSetupBinding = FrameContainerBinding
