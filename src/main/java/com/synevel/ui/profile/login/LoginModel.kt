/*
 * Holds the login token as a string, empty until assigned.
 */
package com.synevel.ui.profile.login

class LoginModel {
    var token = ""
}
