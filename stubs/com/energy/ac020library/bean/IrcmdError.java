/* Stand-in for the AC020 camera SDK's command result: success or why the camera refused. */
package com.energy.ac020library.bean;

public enum IrcmdError {
    IRCMD_SUCCESS("success"),
    IRCMD_ERROR_NOT_SUPPORTED("command not supported by this camera"),
    IRCMD_ERROR_STATE("command not allowed in the camera's current state");

    public final String message;

    IrcmdError(String message) {
        this.message = message;
    }
}
