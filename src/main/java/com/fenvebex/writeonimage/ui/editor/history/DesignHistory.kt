package com.fenvebex.writeonimage.ui.editor.history

class DesignHistory
