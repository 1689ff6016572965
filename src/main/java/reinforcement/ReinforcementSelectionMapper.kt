/*
 * Builds a ReinforcementSelectionDTO from a ReinforcementSelection and a device id through a
 * companion function, so no mapper instance is needed.
 */
package reinforcement

import app.permission2.ReinforcementSelection
import com.alnezo.data.remote.dto.ReinforcementSelectionDTO

class ReinforcementSelectionMapper() {
    companion object {
        fun toReinforcementDto(input: ReinforcementSelection,
                               deviceId: String
        ): ReinforcementSelectionDTO {
            // The DTO receives the toString() text of the result and the permission, so their
            // string forms become the DTO values.
            return ReinforcementSelectionDTO (
                result = input.actionResult.toString(),
                permission = input.reinforcementPermission.toString(),
                deviceId = deviceId
            )
        }
    }
}
