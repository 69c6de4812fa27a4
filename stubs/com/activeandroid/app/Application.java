// Stand-in for ActiveAndroid's Application: opens the app's SQLite database for the models.
package com.activeandroid.app;

import com.activeandroid.Model;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Only opens the database, where ActiveAndroid's Application calls
		// ActiveAndroid.initialize.
		Model.database = openOrCreateDatabase("activeandroid.db", MODE_PRIVATE, null);
	}
}
