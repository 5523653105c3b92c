package yuku.alkitab.versionmanager

import androidx.fragment.app.Fragment

/** The list of Bible versions; a version's file is shared from here. */
class VersionListFragment : Fragment()
