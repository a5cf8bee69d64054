package app.chat

// The thread screen's events without a payload, and the menu's actions. The screen hands them to
// ThreadEventHandler, which keeps the permission, picker and link ones and passes the rest to
// ThreadViewModel.onEvent.

/** The composer's send button. */
object Send : Marker

/** Stops the running answer. */
object Stop : Marker

/** Follows the run shown again after its stream was lost. */
object ResumeRun : Marker

/** Reads the page of messages before the oldest one shown. */
object LoadOlder : Marker

/** Starts the dictation once the microphone is allowed. */
object ThreadCommand : Marker

/** The microphone button: asks for the microphone first where needed. */
object StartVoiceInput : Marker

/** Asks the system for the microphone after the explanation. */
object RequestAudioPermission : Marker

/** Closes the microphone explanation or refusal. */
object DismissPermissionPrompt : Marker

/** Opens the app's system settings page (the microphone was refused for good). */
object OpenAppSettings : Marker

/** Opens the composer's add sheet. */
object OpenAddSheet : Marker

/** Opens the model sheet. */
object OpenModelPicker : Marker

/** Drops the dictation's capture without transcribing it. */
object CancelDictation : Marker

object ToggleMark : ThreadMarker

data class Unmark(val id: String) : ThreadMarker

object Duplicate : ThreadMarker

data class DeleteMessage(val id: String) : ThreadMarker

object ToggleArchive : ThreadMarker

object DeleteThread : ThreadMarker

object MoveThread : ThreadMarker

object NewSection : ThreadMarker

object RenameThread : ThreadMarker

object Cancel : ThreadMarker

object Dismiss : ThreadMarker

object Close : ThreadMarker

object Info : ThreadMarker

/** Pins the thread or moves it to a section of the menu: the place it takes. */
data class PlaceThread(val place: MenuPlace) : ThreadMarker

/** Where an added file comes from (the composer's add sheet). */
interface Source

/** The photo picker. */
object GallerySource : Source

/** Any file (GetContent). */
object FileSource : Source

/** A photo taken now (the camera). */
object CameraSource : Source

/** A link typed into the composer itself. */
object InlineSource : Source

/** The add sheet's turn-settings entry, which opens the mode sheet. */
object PassiveSource : Source

/** The add sheet's close button. */
object StaticSource : Source
