package com.fenvebex.writeonimage.utils.billing

import android.content.Context
import android.net.Uri
import com.fenvebex.writeonimage.model.project.Project
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ProjectManager {

    fun getProjectsDir(context: Context) = File(context.filesDir, "projects")

    /**
     * Writes the project as a new file in the projects folder, where saved designs lists it.
     */
    fun saveProject(context: Context, project: Project) =
        File(getProjectsDir(context).apply { mkdirs() }, "${System.currentTimeMillis()}.project").also { file ->
            ObjectOutputStream(file.outputStream()).use { it.writeObject(project) }
        }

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
