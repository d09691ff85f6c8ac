// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import java.io.File;
import java.nio.file.Files;

/** app.php/Files/...: the avatar upload (multipart, file part head_img, token in the query). */
final class FilesApi extends Controller {
    FilesApi(State state) {
        super(state);
        on("upload_head", this::uploadHead);
    }

    /** Keeps the image as the caller's avatar (the client sends PNG bytes); replies with its URL. */
    private Reply uploadHead(Request r) throws Exception {
        State.Account user = r.user();
        Request.Upload file = r.file("head_img");
        if (file == null || file.bytes.length == 0) return Reply.error(1065, "上传失败");
        String name = user.account + "-" + System.currentTimeMillis() + ".png";
        Main.uploads.mkdirs();
        Files.write(new File(Main.uploads, name).toPath(), file.bytes);
        user.head_img = "http://gamebox.example/uploads/" + name;
        return Reply.ok("上传成功", user.head_img);
    }
}
