/*
 * Carries List<Folder> as a runtime type for Gson's folder list parsing.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.reflect.TypeToken
import com.dordezo.authenticator.domain.model.Folder

class FolderListType : TypeToken<List<Folder>>()
