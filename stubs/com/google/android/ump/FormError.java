// Stand-in for UMP's FormError: the stand-ins never fail, so none is ever made.
package com.google.android.ump;

public abstract class FormError {

    public abstract int getErrorCode();

    public abstract String getMessage();
}
