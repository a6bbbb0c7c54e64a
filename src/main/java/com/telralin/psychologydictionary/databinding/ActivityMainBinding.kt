/*
 * Nested bindings that follow the main layout's includes: the drawer root holds the navigation
 * view and the app bar, the app bar holds the toolbar and the content, and the content holds the
 * RecyclerView. Each level looks up its views once, in its constructor, from the view it wraps.
 */
package com.telralin.psychologydictionary.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.telralin.psychologydictionary.R

/**
 * View binding of activity_main and the layouts it includes.
 */
class ActivityMainBinding(val root: DrawerLayout) {
	val drawerLayout = root
	val navView: NavigationView = root.findViewById(R.id.nav_view)
	val appBarMain = AppBarMainBinding(root.findViewById(R.id.app_bar_main))

	companion object {
		fun inflate(inflater: LayoutInflater) =
			ActivityMainBinding(inflater.inflate(R.layout.activity_main, null) as DrawerLayout)
	}
}

class AppBarMainBinding(val root: View) {
	val toolbar: Toolbar = root.findViewById(R.id.toolbar)
	val contentMain = ContentMainBinding(root.findViewById(R.id.content_main))
}

class ContentMainBinding(val root: View) {
	val recyclerview: RecyclerView = root.findViewById(R.id.recyclerview)
}
