package com.dorvotia.camera.pro2017;

import android.net.Uri;

/**
 * Set by MainActivity just before it starts DisplayImage; static, so shared across activities.
 */
public class Appdata {

	/**
	 * This class contains different kinds of data 
	 * you might need throughout your application
	 */
	public static Uri uri;		//for result Image uri
}
