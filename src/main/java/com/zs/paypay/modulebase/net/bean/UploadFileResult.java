package com.zs.paypay.modulebase.net.bean;

/**
 * 文件上传结果
 * uploadUrl is the server's name of the stored file: getFileForApp takes it back as fileName, and
 * cert requests send it as filePath.
 */
public class UploadFileResult {

    // 上传时的文件名
    private String fileName;

    // 服务端保存的文件名
    private String uploadUrl;

    // 文件类型, e.g. "png"
    private String fileType;

    // 二维码图片识别出的内容 (set by WebUploadFileActivity for the H5 page)
    private String qrString;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getQrString() {
        return qrString;
    }

    public void setQrString(String qrString) {
        this.qrString = qrString;
    }
}
