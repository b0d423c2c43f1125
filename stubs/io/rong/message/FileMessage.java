// Stand-in for the RongCloud IM library (not served): a file message body (sent by FilePlugin).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "file", flag = 3)
public class FileMessage extends MessageContent {
    private final Uri fileUri;

    private FileMessage(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public static FileMessage obtain(Uri fileUri) {
        return new FileMessage(fileUri);
    }

    public String getName() {
        return fileUri.getLastPathSegment();
    }

    @Override
    public byte[] encode() {
        try {
            // Only the name and local path are encoded here, whereas the library's FileMessage
            // also encodes the file's size and type.
            return new JSONObject().put("name", getName()).put("localPath", String.valueOf(fileUri))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, String.valueOf(fileUri));
    }
}
