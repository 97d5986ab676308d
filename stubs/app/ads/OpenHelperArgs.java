package app.ads;

/** Stand-in for androidx.sqlite's open helper configuration: context, name, callback, no-backup flag. */
public class OpenHelperArgs {

    public Object context;
    public Object name;
    public Object callback;
    public boolean noBackup;
}
