/*
 * Stand-in (stubs/server, tests only) for the native file-descriptor source of android.graphics.ImageDecoder: Robolectric's
 * legacy ShadowImageDecoder shadows nCreate(FileDescriptor, boolean, Source) but not SDK 31+'s nCreate(FileDescriptor, long,
 * boolean, Source), so an ImageView given a content uri (FileProvider) gets a null decoder and throws. Here that file is read
 * as a stream, which Robolectric's decoder handles. A test names it in @Config(shadows = ShadowImageDecoderArchivo.class).
 */
package shadows;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

@Implements(ImageDecoder.class)
public class ShadowImageDecoderArchivo extends ShadowImageDecoder {
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[0], src);
    }
}
