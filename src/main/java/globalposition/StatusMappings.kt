package globalposition

import app.banking.model.StepState

// StatusMapper's two conversions in the extension form the global position view model calls them in.

fun GlobalPositionVersion.toPresentation(): StepState = StatusMapper.toPresentation(this)

fun StepState.toDomain(): GlobalPositionVersion = StatusMapper.toDomain(this)
