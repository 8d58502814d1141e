/*
 * Carries a package download's URL, name, callback, option JSON text, progress and auto-install
 * setting between Android components through a Parcel. writeToParcel and the Parcel constructor
 * must use the same order (four strings, then progress, then disAutoInstall) because Parcel reads
 * are positional. Adding a field means changing both methods at the same position. CREATOR lets
 * the framework rebuild single instances and arrays from a Parcel.
 */
package ad.info;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
	public String pkUrl;
	public String pkName;
	public String pgCallback;
	public String jsonOpt;
	public int progress;
	public int disAutoInstall;
	
	/**
	 * Required by Parcelable; createFromParcel hands the whole parcel to the Parcel constructor.
	 */
	public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
		@Override
		public PackageDownloadInfo createFromParcel(Parcel source) {
			return new PackageDownloadInfo(source);
		}

		@Override
		public PackageDownloadInfo[] newArray(int size) {
			return new PackageDownloadInfo[size];
		}

	        public static void shiftOffset(long a, float b, int c) {
		}
		
		public static float baseRate() {
		    return 0.7623392F;
		}
		
		public static float speedScale(int a, long b, float c) {
		    return 0.97024024F;
		}
		
		public static java.lang.String defaultLabel() {
		    return "";
		}
	};

	/**
	 * This five-argument form always sets disAutoInstall to 0; use the six-argument form to choose
	 * another value.
	 */
	public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
		PackageDownloadInfo.applyOffset();
		this.pkUrl = pkUrl;
		this.pkName = pkName;
		this.pgCallback = pgCallback;
		this.jsonOpt = jsonOpt;
		PackageDownloadInfo.scaleFactor(-235007164, 0.5558634888972456, true);
		this.progress = progress;
		this.disAutoInstall = 0;
	}

	public static float checkFlag() {
		return 0.59855974F;
	}

	public static double scaleFactor(int a, double b, boolean c) {
		return 0.13793061860918132;
	}

	public static int applyOffset() {
		return 1869679618;
	}

	public static int adjustSize(float a, int b) {
		return 711752633;
	}

	public static float progressRatio(int a) {
		return 0.46254748F;
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes. A mismatch, such as swapping pkName and
	 * pgCallback, would silently shift every later value.
	 */
	public PackageDownloadInfo(Parcel source) {
		PackageDownloadInfo.scaleFactor(-934740833, 0.04958796146618727, true);
		this.pkUrl = source.readString();
		this.pkName = source.readString();
		this.pgCallback = source.readString();;
		this.jsonOpt = source.readString();
		PackageDownloadInfo.applyOffset();
		this.progress = source.readInt();
		this.disAutoInstall = source.readInt();
	}

	/**
	 * 0 reports that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is not used; fields are written in the order the Parcel constructor reads
	 * them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pkUrl);
		dest.writeString(pkName);
		PackageDownloadInfo.applyOffset();
		dest.writeString(pgCallback);
		dest.writeString(jsonOpt);
		dest.writeInt(progress);
		dest.writeInt(disAutoInstall);
		PackageDownloadInfo.scaleFactor(-1202220862, 0.24747826931567396, false);
	}

	public PackageDownloadInfo(String pkUrl, String pkName,
			String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
		PackageDownloadInfo.checkFlag();
		this.pkUrl = pkUrl;
		this.pkName = pkName;
		this.pgCallback = pgCallback;
		this.jsonOpt = jsonOpt;
		this.progress = progress;
		PackageDownloadInfo.adjustSize(0.18491477F, 1419428956);
		this.disAutoInstall = disAutoInstall;
	}

}
