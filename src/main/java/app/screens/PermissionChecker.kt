/*
 * Reports a status string for each permission name by checking it against the PermissionManager's
 * granted and not-granted lists. The notifications status is always appended, and it comes from
 * the system's notification setting rather than from the manager.
 */
package app.screens

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.permission2.Permission
import app.permissions2.PermissionState
import app.permissions2.PermissionStatus
import permission.PermissionManager

class PermissionChecker(private val permissionManager: PermissionManager) {

    fun getAllPermissionNames(): List<String> {
        // Works only if every sealed subclass is an object, because objectInstance is null for a
        // class and the cast would then throw.
        return Permission::class.sealedSubclasses.map { (it.objectInstance as Permission).permissionName }
    }

    fun getDefaultPermissionStatus(context: Context) : PermissionState {
        return PermissionState(Permission.NotificationsPermission.permissionName).also {
            it.state = if (NotificationManagerCompat.from(context).areNotificationsEnabled())  PermissionStatus.GRANTED.name else PermissionStatus.DENIED.name
        }
    }

    fun checkPermissions(context: Context, permissionNameList : List<String> = getAllPermissionNames()): List<PermissionState> {
        val permissionsList = mutableListOf<PermissionState>()
        val grantedPermissions = permissionManager.getGrantedPermissions(context)
        val notGrantedPermissions = permissionManager.getNotGrantedPermissions(context)
        permissionNameList.forEach { name ->
            permissionsList.add(PermissionState(name).also {
                // The granted list is checked first, so a name in both lists counts as GRANTED,
                // and a name in neither becomes UNKNOWN.
                it.state = when(it.name) {
                    in grantedPermissions -> PermissionStatus.GRANTED.name
                    in notGrantedPermissions -> PermissionStatus.DENIED.name
                    else -> PermissionStatus.UNKNOWN.name
                }
            })
        }
        // Always appended, so n names give n+1 states, and the notifications name can appear twice
        // if it was already in the list.
        permissionsList.add(getDefaultPermissionStatus(context))
        return permissionsList
    }
}
