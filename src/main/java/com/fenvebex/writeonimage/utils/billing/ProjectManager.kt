package com.fenvebex.writeonimage.utils.billing

import android.content.Context
import android.net.Uri
import com.fenvebex.writeonimage.model.project.Project
import java.io.File
import java.io.ObjectInputStream

object ProjectManager {

    fun getProjectsDir(context: Context) = File(context.filesDir, "projects")

    /**
     * Returns null when the file cannot be read as a Project, e.g. one written by an incompatible
     * version of the app.
     */
    fun loadProject(context: Context, uri: Uri): Project? = try {
        context.contentResolver.openInputStream(uri)?.use {
            ObjectInputStream(it).readObject() as Project
        }
    } catch (e: Exception) {
        null
    }
}
