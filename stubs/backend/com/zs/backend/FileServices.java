// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * /uploadFile and /getFileForApp: a multipart upload is kept under a new name, which the reply's
 * UploadFileResult.uploadUrl gives the app; getFileForApp takes that name back (as fileName) and
 * returns the same bytes.
 */
public class FileServices {

    private final State state;

    public FileServices(State state) {
        this.state = state;
    }

    /** The upload's "file" part is stored; the reply is a BaseObjectBean<UploadFileResult>. */
    public JsonObject upload(String contentType, byte[] body) throws ApiException {
        Map<String, Part> parts = parseMultipart(contentType, body);
        Part file = parts.get("file");
        if (file == null || file.fileName == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "No file in the upload");
        }
        String fileType = extension(file.fileName);
        if (fileType.isEmpty() && file.contentType != null) {
            fileType = file.contentType.substring(file.contentType.indexOf('/') + 1);
        }
        String name = UUID.randomUUID().toString().replace("-", "") + (fileType.isEmpty() ? "" : "." + fileType);
        state.putFile(name, new State.StoredFile(file.fileName, file.contentType, file.bytes));

        JsonObject result = new JsonObject();
        result.addProperty("fileName", file.fileName);
        result.addProperty("uploadUrl", name);
        result.addProperty("fileType", fileType);
        return result;
    }

    /** The stored file named by the (opened) request's fileName, or null. */
    public State.StoredFile getFile(String requestJson) throws ApiException {
        String fileName;
        try {
            JsonObject request = JsonParser.parseString(requestJson).getAsJsonObject();
            fileName = ApiRequest.text(request, "fileName");
        } catch (Exception e) {
            throw new ApiException(ApiException.BAD_REQUEST, "The request is not JSON");
        }
        return fileName != null ? state.getFile(fileName) : null;
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private static class Part {
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** multipart/form-data: the parts by field name. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) throws ApiException {
        int at = contentType != null ? contentType.indexOf("boundary=") : -1;
        if (at < 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "Not a multipart upload");
        }
        String boundaryValue = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundaryValue).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" after the delimiter ends the body
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (headersEnd < 0 || headersEnd > next) {
                throw new ApiException(ApiException.BAD_REQUEST, "Bad multipart part");
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headersEnd + headerEnd.length;
            int dataEnd = next - 2; // CRLF before the delimiter
            Part part = new Part();
            String name = null;
            for (String header : headers.split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = parameter(header, "name");
                    part.fileName = parameter(header, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = header.substring(header.indexOf(':') + 1).trim();
                }
            }
            part.bytes = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.bytes, 0, part.bytes.length);
            if (name != null) {
                parts.put(name, part);
            }
            start = next;
        }
        return parts;
    }

    /** name="value" from a Content-Disposition header. */
    private static String parameter(String header, String name) {
        String key = "; " + name + "=\"";
        int at = header.indexOf(key);
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return header.substring(from, header.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
