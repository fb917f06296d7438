/*
 * Passes the given File to its i_2 superclass and adds nothing else.
 */
package files;

import ml.i_2;

import java.io.File;

public class FileFetcher extends i_2<File> {
    public FileFetcher(File model) {
        super(model);
    }
}
