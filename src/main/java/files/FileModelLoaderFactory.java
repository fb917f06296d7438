/*
 * Implements j_2 for File models. a returns a new FileFetcher for the model and ignores width,
 * height and options; b accepts every file by returning true.
 */
package files;

import androidx.annotation.NonNull;

import el.h_2;
import el.j_2;

import app.image.c_2;

import java.io.File;

public class FileModelLoaderFactory implements j_2<File, File> {

    @Override
    public c_2<File> a(@NonNull File model, int width, int height,  @NonNull h_2 options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean b(@NonNull File model, @NonNull h_2 options) {
        return true;
    }
}
