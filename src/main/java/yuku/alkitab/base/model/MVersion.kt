package yuku.alkitab.base.model

/**
 * A Bible version as the version manager lists it; the subclasses are the kinds it tells apart.
 */
abstract class MVersion {
    var locale: String? = null
    var shortName: String? = null
    var longName: String? = null
    var description: String? = null
}

/** A version that ships inside the app. */
class MVersionInternal : MVersion()

/** A downloadable version, known by the name of its preset file. */
class MVersionPreset : MVersion() {
    var preset_name = ""
}

/** A version stored in a database file on the device. */
class MVersionDb : MVersion() {
    var filename = ""
}
