/*
 * Turns a byte buffer into media3 Metadata holding AppInfoTable entries, but only when the
 * buffer's first byte is 0x74; otherwise b returns null. parseAppInfoSection runs an outer loop
 * over entries up to a computed end offset and, within each entry, an inner loop over tagged
 * descriptors. An entry is added only when both text fields were found, and a parse that finds
 * none yields null rather than empty Metadata.
 */
package dvb.metadata;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import com.google.common.base.Charsets;

import h5.x_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import q6.b_2;
import q6.c_2;

public final class DvbAppInfoDecoder extends c_2 {
    @Nullable
    private static Metadata parseAppInfoSection(x_2 stream) {
        stream.r(12);
        int sectionLength = stream.h(12);
        // The outer bound is position plus length minus 4, so the entry loop stops four units of
        // d() short of the section's end.
        int sectionCrcOffset = stream.d() + sectionLength - 4;
        stream.r(44);
        stream.s(stream.h(12));
        stream.r(16);
        ArrayList<AppInfoTable> entries = new ArrayList<>();
        while (stream.d() < sectionCrcOffset) {
            stream.r(48);
            int applicationId = stream.h(8);
            stream.r(4);
            int infoLength = stream.h(12);
            int infoEnd = stream.d() + infoLength;
            String applicationName = null;
            String applicationBaseCategory = null;
            while (stream.d() < infoEnd) {
                int appDescriptorTag = stream.h(8);
                int appDescriptorLength = stream.h(8);
                int nextDescriptorStart = stream.d() + appDescriptorLength;
                // Tag 2 may set the category and tag 21 sets the name; descriptors with any other
                // tag read nothing inside the branch.
                if (appDescriptorTag == 2) {
                    int baseApplicationType = stream.h(16);
                    stream.r(8);
                    if (baseApplicationType == 3) {
                        while (stream.d() < nextDescriptorStart) {
                            // Each pass overwrites applicationBaseCategory, so when several
                            // categories are present the last one read wins.
                            applicationBaseCategory = stream.l(stream.h(8), Charsets.US_ASCII);
                            int baseApplicationLength = stream.h(8);
                            for (int i = 0; i < baseApplicationLength; i++) {
                                stream.s(stream.h(8));
                            }
                        }
                    }
                } else if (appDescriptorTag == 21) {
                    applicationName = stream.l(appDescriptorLength, Charsets.US_ASCII);
                }
                stream.p(nextDescriptorStart * 8);
            }
            stream.p(infoEnd * 8);
            if (applicationBaseCategory != null && applicationName != null) {
                // The stored string is the category followed by the name, so category "a" and name
                // "b" give "ab".
                entries.add(new AppInfoTable(applicationId, applicationBaseCategory + applicationName));
            }
        }
        return !entries.isEmpty() ? new Metadata(entries) : null;
    }

    @Override
    @Nullable
    protected Metadata b(b_2 inputBuffer, ByteBuffer buffer) {
        // The check consumes one byte through get(), while the parser receives buffer.array() and
        // buffer.limit(), neither of which depends on the buffer's position.
        return (buffer.get() == 0x74)
                ? parseAppInfoSection(new x_2(buffer.array(), buffer.limit()))
                : null;
    }
}
