/*
 * Describes one app release record through string fields filled by setters, next to static
 * constants for where installer downloads are saved and which MIME type marks the installer. Every
 * instance field starts null and stays null until its setter runs.
 */
package com.welvetra.mall.bean;

import android.os.Environment;

public class Versions extends JsonBase{
	/**
	 * 缓存路径
	 */
	public static final String SAVEPATH = Environment.getExternalStorageDirectory() + "/download";
	/**
	 * 当前版本
	 */
	public static int VERSION_CODE = 1;
	/**
	 * 安装包的MIME类型
	 */
	public static final String TYPE = "application/vnd.android.package-archive";

	/**
	 * 平台
	 */
	public final static String PLATFORM_ANDORID = "Android";

	private String VersionId,VersionNo,Description,IsForce,CreationTime,FilePath,VersionCode;

	public String getVersionId() {
		return VersionId;
	}

	public void setVersionId(String versionId) {
		VersionId = versionId;
	}

	public String getVersionNo() {
		return VersionNo;
	}

	public void setVersionNo(String versionNo) {
		VersionNo = versionNo;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getIsForce() {
		return IsForce;
	}

	public void setIsForce(String isForce) {
		IsForce = isForce;
	}

	public String getCreationTime() {
		return CreationTime;
	}

	public void setCreationTime(String creationTime) {
		CreationTime = creationTime;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getVersionCode() {
		return VersionCode;
	}

	public void setVersionCode(String versionCode) {
		VersionCode = versionCode;
	}
}
