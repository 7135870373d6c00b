/*
 * Each dialog kind is paired with a fragment tag string, and a lookup map resolves a tag back to
 * its kind.
 */
package com.dordezo.authenticator.ui.dialogs

enum class DialogType(val tag: String) {
    CLEAR_ALL("dialog_clear_all"),
    MOVE_TO_TRASH( "dialog_move_to_trash"),
    NEW_FOLDER( "dialog_new_folder"),
    DELETE_FOLDER( "dialog_delete_folder"),
    RENAME_FOLDER( "dialog_rename_folder"),
    GALLERY("dialog_gallery"),
    /**
     * This tag string is the same as DialogService.TAG.
     */
    SERVICE( "dialog_service"),
    FILES( "dialog_files");

    companion object {
        private val mapName: LinkedHashMap<String, DialogType>
        init {
            mapName = DialogType.values().associateBy(DialogType::tag) as LinkedHashMap<String, DialogType>
        }
        /**
         * A null name is looked up as "", which no tag equals, so it gives null just as an unknown
         * tag does.
         */
        fun from(name: String?) = mapName[name ?: ""]
    }
}
