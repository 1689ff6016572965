package halcashmapper

import app.model5.RecentRecipient
import app.model5.TransferData
import app.provision.mapper.ProvisionMappers
import app.rendazo.IxviRexRequest
import app.rendazo.RecentRecipient as RemoteRecentRecipient

/*
 * The IxviRex form mappers under the names IxviRexFormViewModel imports; ProvisionMappers does
 * the mapping (amount as typed, expiry date as its millisecond count's
 * text, empty placeholders for a missing account or recipient).
 */

fun TransferData.Form.toDomain(): IxviRexRequest = ProvisionMappers.toDomain(this)

fun RemoteRecentRecipient.toRemote(): RecentRecipient = ProvisionMappers.toRemote(this)

fun TransferData.Parameters.toForm(): TransferData.Form = ProvisionMappers.toForm(this)
