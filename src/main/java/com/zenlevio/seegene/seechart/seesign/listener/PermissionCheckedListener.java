/*
 * A no-argument callback that signals permissions have been checked.
 */
package com.zenlevio.seegene.seechart.seesign.listener;

public interface PermissionCheckedListener {
    void permissionChecked();
}
