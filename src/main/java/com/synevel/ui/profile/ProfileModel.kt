/*
 * Holds profile fields from the API, each defaulting to an empty string.
 */
package com.synevel.ui.profile

class ProfileModel {
     var  name = ""
     var id = ""
     var email = ""
     var mobile = ""
     var profile = ""
     var dob = ""
     var city = ""
     var state = ""
     var gender = ""
}
