/*
 * Checks whether location providers are on, opens the system location settings, and fetches a
 * single fix that is turned into an Address. requestLocation registers a OneShotLocationListener,
 * which stops updates after the first fix. The listener geocodes that fix on a worker thread
 * through queryAddress and hands the Address, or null, to the caller on the main thread.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationListenerCompat
import androidx.fragment.app.Fragment
import java.io.IOException
import java.util.Locale

object LocationHelper {

    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    fun openLocationSettings(fragment: Fragment) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        try {
            // The result returns to the fragment's onActivityResult with request code 1145, so any
            // handler there must match that code; a failure to start the activity is caught and
            // only printed.
            fragment.startActivityForResult(intent, 1145)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, onSuccess: (Address?) -> Unit) {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providerList = locationManager.getProviders(true)

            var bestLocation: Location? = null
            // Among the enabled providers' last known fixes, keeps the one with the smallest
            // accuracy radius, so a 12 m fix replaces a 30 m fix.
            for (provider in providerList) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                        bestLocation = location
                    }
                }
            }

            val locationListener = OneShotLocationListener(onSuccess, context, locationManager)

            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isSpeedRequired = false
            criteria.powerRequirement = Criteria.POWER_LOW

            //获取当前能够用来实现定位的提供者
            val providerName: String? = locationManager.getBestProvider(criteria, false)
            // Requests updates no more often than every 2000 ms, with no minimum distance,
            // delivered on the main looper. If any step here throws, the exception is swallowed
            // and onSuccess is never called.
            locationManager.requestLocationUpdates(
                providerName ?: "", 2000, 0f, locationListener, Looper.getMainLooper()
            )
        } catch (e: Exception) {

        }
    }

    private fun queryAddress(context: Context, lat: Double, lng: Double): Address? {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Takes the first of at most one geocoded result; a null list, an empty list or an
            // IOException all give null.
            return geocoder.getFromLocation(lat, lng, 1)?.getOrNull(0)
        } catch (e: IOException) {
            return null
        }
    }

    private class OneShotLocationListener(
        private val onSuccess: (Address?) -> Unit, private val context: Context,
        private val manager: LocationManager
    ) : LocationListenerCompat {

        override fun onLocationChanged(location: Location) {
            // Unregistering before geocoding keeps later fixes from reaching onSuccess, so it runs
            // at most once per request.
            manager.removeUpdates(this)
            // Geocoding blocks, so it runs on a new thread, and the result is posted back to the
            // main thread.
            Thread {
                val address = queryAddress(context, location.latitude, location.longitude)
                Handler(Looper.getMainLooper()).post { onSuccess.invoke(address) }
            }.start()
        }

    }

}
