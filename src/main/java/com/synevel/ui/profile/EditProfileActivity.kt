/*
 * Loads the user's profile into an edit form and sends the edited values back. init fills the
 * fixed gender list into the spinner before profileGet starts, because setProfileData looks up the
 * loaded gender in that same list to pick a spinner row. profileGet fetches the profile with the
 * saved bearer token and copies each non-empty field into the form. The spinner listener keeps the
 * gender field in step with the chosen row. updateProfile checks each required field in order and
 * posts the trimmed values. On a 200 status it also saves the new name locally before closing.
 */
package com.synevel.ui.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.synevel.R
import com.synevel.databinding.ActivityEditProfileBinding
import com.synevel.network.APIClient
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class EditProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditProfileBinding
    /**
     * Stays empty until the spinner reports a selection or the profile supplies one; updateProfile
     * treats empty as not chosen.
     */
    private var gender = ""
    /**
     * Shared by the spinner adapter, the selection listener and the lookup in setProfileData, so
     * list indexes match spinner positions.
     */
    private val genderList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        // setGender must run before profileGet, so that the adapter and genderList exist when the
        // response selects a gender.
        setGender()
        profileGet()
        binding.btnSubmit.setOnClickListener { updateProfile() }
        binding.selectDOB.setOnClickListener { selectDate() }
        binding.ivBack.setOnClickListener { finish() }

        binding.genderSp.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // position indexes genderList directly because the adapter was built from that
                // same list.
                gender = genderList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }

    private fun updateProfile() {
        // Fields are checked top to bottom and only the first empty one is reported; trim { it <=
        // ' ' } counts whitespace-only text as empty.
        if (binding.etName.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showToast(this, "Please enter name")
        } else if (binding.etEmail.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showToast(this, "Please enter email")
        } else if (gender == "") {
            AppDelegate.showToast(this, "Please select gender")
        } else if (binding.selectState.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showToast(this, "Please enter state")
        } else if (binding.selectCity.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showToast(this, "Please enter city")
        } else if (binding.selectDOB.text.toString().trim { it <= ' ' } == "") {
            AppDelegate.showToast(this, "Please select DOB")
        } else {
            binding.pbar.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.GONE
            val map = HashMap<String, Any>()

            map["name"] = binding.etName.text.toString().trim { it <= ' ' }
            map["email"] = binding.etEmail.text.toString().trim { it <= ' ' }
            map["state"] = binding.selectState.text.toString().trim { it <= ' ' }
            map["city"] = binding.selectCity.text.toString().trim { it <= ' ' }
            // dob is sent as the text shown in the field: either the d-m-yyyy form written by
            // selectDate or the value the server returned.
            map["dob"] = binding.selectDOB.text.toString().trim { it <= ' ' }
            map["gender"] = gender


            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val token =
                        "Bearer " + AppPreference.getPreferenceValueByKey(this@EditProfileActivity, "token")
                    val model = APIClient.makeRetrofitService().updateProfile(token, map).await()
                    if (model != null) {
                        binding.pbar.visibility = View.GONE
                        binding.btnSubmit.visibility = View.VISIBLE
                        if (model.status_code == 200) {
                            // Only the name is cached locally, taken from the text still in the
                            // field.
                            AppPreference.savePreference(this@EditProfileActivity, "name", binding.etName.text.toString().trim { it <= ' ' })
                            AppDelegate.showToast(this@EditProfileActivity, "Profile updated successfully")
                            finish()
                        } else {
                            AppDelegate.showSnackBarOnError(
                                binding.mainLayout,
                                model.message,
                                this@EditProfileActivity
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    binding.pbar.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    // Any exception from the call ends here, restoring the button and showing a
                    // generic snackbar.
                    AppDelegate.showSnackBarOnError(binding.mainLayout, "Error, Please try again", this@EditProfileActivity)
                }
            }
        }
    }

    private fun selectDate() {
        val c = Calendar.getInstance()
        // The picker opens on today's date.
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog =
            DatePickerDialog(this, { datePicker: DatePicker, year: Int, month: Int, day: Int ->
                val mm = month + 1
                binding.selectDOB.setText("$day-$mm-$year")
            }, year, month, day)
        // Capping maxDate at the current time rules out future birth dates.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    private fun setGender() {
        // Clearing first keeps the list at exactly three entries even if setGender runs again.
        genderList.clear()
        genderList.add("Male")
        genderList.add("Female")
        genderList.add("Other")
        // Each row is inflated from row_dropdown, and its tvTitle view shows the string.
        val adapter = ArrayAdapter<String>(this, R.layout.row_dropdown, R.id.tvTitle, genderList)
        binding.genderSp.adapter = adapter
    }

    private fun profileGet() {
        // The submit button stays hidden while loading, so an update cannot be sent before the
        // form is filled.
        binding.pbar.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val token = "Bearer " + AppPreference.getPreferenceValueByKey(this@EditProfileActivity, "token")
                val map = HashMap<String, Any>()
                // The request body carries a single mobile entry with an empty value.
                map["mobile"] = ""

                val model = APIClient.makeRetrofitService().profileGet(token,map).await()
                if (model != null) {
                    binding.pbar.visibility = View.GONE
                    binding.btnSubmit.visibility = View.VISIBLE
                    if (model.status_code == 200) {
                        // The coroutine runs on the main dispatcher, so setProfileData can set
                        // views directly.
                        setProfileData(model.data)
                    } else {
                        AppDelegate.showToast(this@EditProfileActivity, "Error, Please try again")
                    }
                }
            } catch (e: java.lang.Exception) {
                binding.pbar.visibility = View.GONE
                binding.btnSubmit.visibility = View.VISIBLE
                AppDelegate.showToast(this@EditProfileActivity, "Error, Please try again")
            }
        }
    }

    private fun setProfileData(model: ProfileModel) {
        // A null or empty field leaves whatever the view already shows.
        if (model.name != null && model.name != "") binding.etName.setText(model.name)
        if (model.email != null && model.email != "") binding.etEmail.setText(model.email)
        if (model.state != null && model.state != "") binding.selectState.setText(model.state)
        if (model.city != null && model.city != "") binding.selectCity.setText(model.city)
        if (model.dob != null && model.dob != "") binding.selectDOB.setText(model.dob)
        if (model.gender != null && model.gender != "") {
            gender = model.gender
            // selection starts at 0, so a gender not found in genderList selects the first row
            // while the field keeps the server's value; for example, male in lower case shows Male
            // in the spinner.
            var selection = 0
            for (i in genderList.indices) {
                if (gender == genderList[i]) {
                    selection = i
                }
            }
            binding.genderSp.setSelection(selection)
        }

    }
}
