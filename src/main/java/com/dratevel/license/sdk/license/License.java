/*
 * Carries the data of one license check as a serializable bean: an auth code, a validity flag, an
 * end date, a remaining-day count, fifteen Long permission items, five String permission items and
 * an online check time. Every field starts null and is written only through its setter and read
 * only through its getter, with no validation or defaults. toString builds a short summary that
 * skips numeric items that are not positive. equals and hashCode both cover every field, so two
 * instances compare and hash alike only when all of their values match.
 */
package com.dratevel.license.sdk.license;

import java.io.Serializable;

/**
 * ClassName: License.java
 *
 * 项目管理者授权码通过认证后,自动返回该映射实体对象
 */
public class License implements Serializable {

	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized License
	 * objects fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 授权码
	 */
	private String authCode;

	/**
	 * 授权码有效状态([1]-有效/[0]-无效)
	 */
	private Boolean valid;

	/**
	 * 授权码到期日期
	 */
	private Integer authEndDate;
	
	/**
	 * 授权码剩余有效天数
	 */
	private Integer authUseDays;

	/**
	 * 权限子项 - 同时可见摄像头的最大数量([非负数]-有效时间/[0]-无效授权码/[-1]-任意时间)
	 */
	private Long custom1;
	
	/**
	 * 权限子项 - 全局授权码认证多链接摄像头最大数量([非负数]-有效时间/[0]-无效授权码/[-1]-任意时间)
	 */
	private Long custom2;
	
	/**
	 * 权限子项 - 是否允许PC客户端登录web(1-允许/0-不允许)(-1-任意时间)
	 */
	private Long custom3;
	
	/**
	 * 权限子项 - 是否允许调用Agent接口获取套牌车数据(1-允许/0-不允许)(-1-任意时间)
	 */
	private Long custom4;
	
	/**
	 * 权限子项 - 禁止NVR链接摄像头数量 【0】-不限制,【非0】-禁止链接数/(与指定的通道号连接禁止)
	 */
	private Long custom5;
	
	/**
	 * 权限子项 - 不允许链接的IP模式(*.*.*.*)[0~255为精准IP/*为任意IP],如:172.16.3.49,172.16.3.* ,172.16.*.*
	 */
	private String strCustom1;
	
	/**
	 * 权限子项 - 允许链接的IP模式(*.*.*.*)[0~255为精准IP/*为任意IP],如:172.16.3.49,172.16.3.* ,172.16.*.*
	 */
	private String strCustom2;

	/**
	 * 权限子项 - 字符串扩展项3
	 */
	private String strCustom3;

	/**
	 * 权限子项 - 字符串扩展项4
	 */
	private String strCustom4;

	/**
	 * 权限子项 - 字符串扩展项5
	 */
	private String strCustom5;

	/**
	 * 权限子项 - 禁止NVR链接的通道号【0】-不限制【非0】-禁止链接数/(与指定的NVR+IP连接禁止)
	 */
	private Long custom6;
	
	/**
	 * 权限子项 - 车牌字符录入允许 [0]-不允许录入，将自动加上*号加密 [1]-允许录入
	 */
	private Long custom7;
	
	/**
	 * 权限子项 - 车牌模糊查询允许 [0]- 不允许，必须查询到全牌 [1] - 允许
	 */
	private Long custom8;
	
	/**
	 * 权限子项 - 多摄像机功能为[关闭/打开]
	 */
	private Long custom9;
	
	/**
	 * 权限子项 - 仅在此龙头，可使用的滤镜位掩码
	 */
	private Long custom10;
	
	/**
	 * 权限子项 - 运行是否需要卫士(0否，1:活卫士， 2:硬卫士)
	 */
	private Long custom11;
	
	/**
	 * 权限子项 - 运行是否需要盾牌(0否，1:Push盾， 2:Pull盾， 3:Pull & Push盾)
	 */
	private Long custom12;
	
	/**
	 * 权限子项 - 剩余使用次数, 例:小于setaccess调用次数,则无权运行(0允许调用)
	 */
	private Long custom13;
	
	/**
	 * 权限子项 - 是否允许编辑地图 ([0]不允许,[1]允许)
	 */
	private Long custom14;
	
	/**
	 * 权限子项 - 是否允许修改用户姓名 ([0]不允许,[1]允许)
	 */
	private Long custom15;
	
	/**
	 * 在线授权检查时间，未返回或[0]-离线授权，[非0]-在线授权，时间戳
	 */
	private Long onlineTime;

	public String getAuthCode() {
		return authCode;
	}

	/**
	 * Returns the boxed Boolean as stored, so callers get null when no setter has run and must
	 * check for it before unboxing into a boolean test.
	 */
	public Boolean getValid() {
		return valid;
	}

	public Integer getAuthEndDate() {
		return authEndDate;
	}
	
	public Integer getAuthUseDays() {
		return authUseDays;
	}

	public Long getCustom1() {
		return custom1;
	}

	public Long getCustom2() {
		return custom2;
	}

	public Long getCustom3() {
		return custom3;
	}

	public Long getCustom4() {
		return custom4;
	}

	public Long getCustom5() {
		return custom5;
	}

	public Long getCustom6() {
		return custom6;
	}

	public Long getCustom7() {
		return custom7;
	}

	public Long getCustom8() {
		return custom8;
	}

	public Long getCustom9() {
		return custom9;
	}

	public Long getCustom10() {
		return custom10;
	}

	public Long getCustom11() {
		return custom11;
	}

	public Long getCustom12() {
		return custom12;
	}

	public Long getCustom13() {
		return custom13;
	}

	public Long getCustom14() {
		return custom14;
	}

	public Long getCustom15() {
		return custom15;
	}

	public String getStrCustom1() {
		return strCustom1;
	}

	public String getStrCustom2() {
		return strCustom2;
	}

	public String getStrCustom3() {
		return strCustom3;
	}

	public String getStrCustom4() {
		return strCustom4;
	}

	public String getStrCustom5() {
		return strCustom5;
	}

	public Long getOnlineTime() {
		return onlineTime;
	}
	
	/**
	 * Setters store the argument as given, with no range or null check, so any value including
	 * null is kept and later seen by equals, hashCode and toString.
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}

	public void setAuthEndDate(Integer authEndDate) {
		this.authEndDate = authEndDate;
	}

	public void setAuthUseDays(Integer authUseDays) {
		this.authUseDays = authUseDays;
	}

	/**
	 * A null accepted here is still valid for equals and hashCode. But toString unboxes every
	 * customN field, so each of the fifteen must hold a value before toString is called, or it
	 * throws NullPointerException.
	 */
	public void setCustom1(Long custom1) {
		this.custom1 = custom1;
	}

	public void setCustom2(Long custom2) {
		this.custom2 = custom2;
	}

	public void setCustom3(Long custom3) {
		this.custom3 = custom3;
	}

	public void setCustom4(Long custom4) {
		this.custom4 = custom4;
	}

	public void setCustom5(Long custom5) {
		this.custom5 = custom5;
	}

	public void setCustom6(Long custom6) {
		this.custom6 = custom6;
	}

	public void setCustom7(Long custom7) {
		this.custom7 = custom7;
	}

	public void setCustom8(Long custom8) {
		this.custom8 = custom8;
	}

	public void setCustom9(Long custom9) {
		this.custom9 = custom9;
	}

	public void setCustom10(Long custom10) {
		this.custom10 = custom10;
	}

	public void setCustom11(Long custom11) {
		this.custom11 = custom11;
	}

	public void setCustom12(Long custom12) {
		this.custom12 = custom12;
	}

	public void setCustom13(Long custom13) {
		this.custom13 = custom13;
	}

	public void setCustom14(Long custom14) {
		this.custom14 = custom14;
	}

	public void setCustom15(Long custom15) {
		this.custom15 = custom15;
	}

	public void setStrCustom1(String strCustom1) {
		this.strCustom1 = strCustom1;
	}

	public void setStrCustom2(String strCustom2) {
		this.strCustom2 = strCustom2;
	}

	public void setStrCustom3(String strCustom3) {
		this.strCustom3 = strCustom3;
	}

	public void setStrCustom4(String strCustom4) {
		this.strCustom4 = strCustom4;
	}

	public void setStrCustom5(String strCustom5) {
		this.strCustom5 = strCustom5;
	}

	public void setOnlineTime(Long onlineTime) {
		this.onlineTime = onlineTime;
	}

	@Override
	public String toString() {
		// Builds the summary in a fixed order: authCode, valid and authEndDate first, then the
		// positive customN items, then all five string items. authUseDays and onlineTime are never
		// printed.
		StringBuffer sb = new StringBuffer();
		// String concatenation turns a null authCode into the text "null" rather than failing, and
		// the same holds for valid and authEndDate on the next line.
		sb.append("authCode=" + authCode);
		sb.append(",valid=" + valid + ",authEndDate=" + authEndDate);
		// Each customN is unboxed for the comparison, and only values strictly greater than zero
		// are appended. For example, custom1 = 5 adds ",custom1=5", while custom1 = 0 or -1 adds
		// nothing. So a printed string cannot tell a zero item from a negative one.
		if (custom1 > 0) {
			sb.append(",custom1=" + custom1);
		}
		if (custom2 > 0) {
			sb.append(",custom2=" + custom2);
		}
		if (custom3 > 0) {
			sb.append(",custom3=" + custom3);
		}
		if (custom4 > 0) {
			sb.append(",custom4=" + custom4);
		}
		if (custom5 > 0) {
			sb.append(",custom5=" + custom5);
		}
		if (custom6 > 0) {
			sb.append(",custom6=" + custom6);
		}
		if (custom7 > 0) {
			sb.append(",custom7=" + custom7);
		}
		if (custom8 > 0) {
			sb.append(",custom8=" + custom8);
		}
		if (custom9 > 0) {
			sb.append(",custom9=" + custom9);
		}
		if (custom10 > 0) {
			sb.append(",custom10=" + custom10);
		}
		if (custom11 > 0) {
			sb.append(",custom11=" + custom11);
		}
		if (custom12 > 0) {
			sb.append(",custom12=" + custom12);
		}
		if (custom13 > 0) {
			sb.append(",custom13=" + custom13);
		}
		if (custom14 > 0) {
			sb.append(",custom14=" + custom14);
		}
		if (custom15 > 0) {
			sb.append(",custom15=" + custom15);
		}
		// Unlike the numeric items, the five string items are always appended, even when null,
		// which prints as ",strCustom1=null".
		sb.append(",strCustom1=" + strCustom1);
		sb.append(",strCustom2=" + strCustom2);
		sb.append(",strCustom3=" + strCustom3);
		sb.append(",strCustom4=" + strCustom4);
		sb.append(",strCustom5=" + strCustom5);
		// The result starts with "authCode=" and joins items with commas, with no surrounding
		// braces or class name.
		return sb.toString();
	}

	/**
	 * Compares field by field and returns false at the first mismatch. The order is valid,
	 * authEndDate, authUseDays, custom1 to custom15, onlineTime, authCode, then strCustom1 to
	 * strCustom5.
	 */
	@Override
	public boolean equals(Object o) {
		// Identity shortcut: the same reference is always equal without reading any field.
		if (o == this) return true;
	    // Rejects null as well as any non-License object, since instanceof is false for null.
	    if (!(o instanceof License)) return false;
	    License other = (License) o;
	    // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
	    // demand its own type will refuse a plain License, and the plain License will then refuse
	    // it too, keeping equals symmetric.
	    if (!other.canEqual(this)) return false;
	    Object this$valid = getValid();
	    Object other$valid = other.getValid();
	    // Null-safe test repeated for every field: two nulls count as equal, one null against a
	    // value is unequal, and otherwise the boxed equals decides. Long 5 and Long 5 match by
	    // value, not by reference.
	    if (this$valid == null ? other$valid != null : !this$valid.equals(other$valid)) return false;
	    Object this$authEndDate = getAuthEndDate();
	    Object other$authEndDate = other.getAuthEndDate();
	    if (this$authEndDate == null ? other$authEndDate != null : !this$authEndDate.equals(other$authEndDate))
	      return false;
	    Object this$authUseDays = getAuthUseDays();
	    Object other$authUseDays = other.getAuthUseDays();
	    if (this$authUseDays == null ? other$authUseDays != null : !this$authUseDays.equals(other$authUseDays))
	      return false;
	    Object this$custom1 = getCustom1();
	    Object other$custom1 = other.getCustom1();
	    if (this$custom1 == null ? other$custom1 != null : !this$custom1.equals(other$custom1)) return false;
	    Object this$custom2 = getCustom2();
	    Object other$custom2 = other.getCustom2();
	    if (this$custom2 == null ? other$custom2 != null : !this$custom2.equals(other$custom2)) return false;
	    Object this$custom3 = getCustom3();
	    Object other$custom3 = other.getCustom3();
	    if (this$custom3 == null ? other$custom3 != null : !this$custom3.equals(other$custom3)) return false;
	    Object this$custom4 = getCustom4();
	    Object other$custom4 = other.getCustom4();
	    if (this$custom4 == null ? other$custom4 != null : !this$custom4.equals(other$custom4)) return false;
	    Object this$custom5 = getCustom5();
	    Object other$custom5 = other.getCustom5();
	    if (this$custom5 == null ? other$custom5 != null : !this$custom5.equals(other$custom5)) return false;
	    Object this$custom6 = getCustom6();
	    Object other$custom6 = other.getCustom6();
	    if (this$custom6 == null ? other$custom6 != null : !this$custom6.equals(other$custom6)) return false;
	    Object this$custom7 = getCustom7();
	    Object other$custom7 = other.getCustom7();
	    if (this$custom7 == null ? other$custom7 != null : !this$custom7.equals(other$custom7)) return false;
	    Object this$custom8 = getCustom8();
	    Object other$custom8 = other.getCustom8();
	    if (this$custom8 == null ? other$custom8 != null : !this$custom8.equals(other$custom8)) return false;
	    Object this$custom9 = getCustom9();
	    Object other$custom9 = other.getCustom9();
	    if (this$custom9 == null ? other$custom9 != null : !this$custom9.equals(other$custom9)) return false;
	    Object this$custom10 = getCustom10();
	    Object other$custom10 = other.getCustom10();
	    if (this$custom10 == null ? other$custom10 != null : !this$custom10.equals(other$custom10)) return false;
	    Object this$custom11 = getCustom11();
	    Object other$custom11 = other.getCustom11();
	    if (this$custom11 == null ? other$custom11 != null : !this$custom11.equals(other$custom11)) return false;
	    Object this$custom12 = getCustom12();
	    Object other$custom12 = other.getCustom12();
	    if (this$custom12 == null ? other$custom12 != null : !this$custom12.equals(other$custom12)) return false;
	    Object this$custom13 = getCustom13();
	    Object other$custom13 = other.getCustom13();
	    if (this$custom13 == null ? other$custom13 != null : !this$custom13.equals(other$custom13)) return false;
	    Object this$custom14 = getCustom14();
	    Object other$custom14 = other.getCustom14();
	    if (this$custom14 == null ? other$custom14 != null : !this$custom14.equals(other$custom14)) return false;
	    Object this$custom15 = getCustom15();
	    Object other$custom15 = other.getCustom15();
	    if (this$custom15 == null ? other$custom15 != null : !this$custom15.equals(other$custom15)) return false;
	    // onlineTime and authUseDays take part in equality even though toString omits them. Two
	    // objects with identical strings can therefore still be unequal.
	    Object this$onlineTime = getOnlineTime();
	    Object other$onlineTime = other.getOnlineTime();
	    if (this$onlineTime == null ? other$onlineTime != null : !this$onlineTime.equals(other$onlineTime))
	      return false;
	    Object this$authCode = getAuthCode();
	    Object other$authCode = other.getAuthCode();
	    // authCode is checked after all the numeric fields, so an auth-code mismatch is found only
	    // once those fields agree.
	    if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) return false;
	    Object this$strCustom1 = getStrCustom1();
	    Object other$strCustom1 = other.getStrCustom1();
	    if (this$strCustom1 == null ? other$strCustom1 != null : !this$strCustom1.equals(other$strCustom1))
	      return false;
	    Object this$strCustom2 = getStrCustom2();
	    Object other$strCustom2 = other.getStrCustom2();
	    if (this$strCustom2 == null ? other$strCustom2 != null : !this$strCustom2.equals(other$strCustom2))
	      return false;
	    Object this$strCustom3 = getStrCustom3();
	    Object other$strCustom3 = other.getStrCustom3();
	    if (this$strCustom3 == null ? other$strCustom3 != null : !this$strCustom3.equals(other$strCustom3))
	      return false;
	    Object this$strCustom4 = getStrCustom4();
	    Object other$strCustom4 = other.getStrCustom4();
	    if (this$strCustom4 == null ? other$strCustom4 != null : !this$strCustom4.equals(other$strCustom4))
	      return false;
	    Object this$strCustom5 = getStrCustom5();
	    Object other$strCustom5 = other.getStrCustom5();
	    if (this$strCustom5 == null ? other$strCustom5 != null : !this$strCustom5.equals(other$strCustom5))
	      return false;
	    // Reached only when every field matched under the null-safe rule above.
	    return true;
	}
	
	/**
	 * Hook used by equals for subclass symmetry. It accepts any License, including subclasses that
	 * do not override it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof License;
	}
	
	/**
	 * Mixes the same fields as equals, in the same order, so objects that are equal always produce
	 * the same hash. Changing a field after putting the object into a HashSet or HashMap makes its
	 * stored hash stale.
	 */
	@Override
	public int hashCode() {
		// 59 is the multiplier applied before each field is added. 43 stands in for a null field,
		// so a null still shifts the result differently from a value whose hash is 0.
		int PRIME = 59;
		int result = 1;
		Object $valid = getValid();
		// Worked start: with valid null, result becomes 1 * 59 + 43 = 102. With authEndDate also
		// null, it becomes 102 * 59 + 43 = 6061. Each further field repeats this step.
		result = result * PRIME + ($valid == null ? 43 : $valid.hashCode());
		Object $authEndDate = getAuthEndDate();
		result = result * PRIME + ($authEndDate == null ? 43 : $authEndDate.hashCode());
		Object $authUseDays = getAuthUseDays();
		result = result * PRIME + ($authUseDays == null ? 43 : $authUseDays.hashCode());
		Object $custom1 = getCustom1();
		// Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves, so
		// custom1 = 1 contributes 1 and custom1 = -1 contributes 0.
		result = result * PRIME + ($custom1 == null ? 43 : $custom1.hashCode());
		Object $custom2 = getCustom2();
		result = result * PRIME + ($custom2 == null ? 43 : $custom2.hashCode());
		Object $custom3 = getCustom3();
		result = result * PRIME + ($custom3 == null ? 43 : $custom3.hashCode());
		Object $custom4 = getCustom4();
		result = result * PRIME + ($custom4 == null ? 43 : $custom4.hashCode());
		Object $custom5 = getCustom5();
		result = result * PRIME + ($custom5 == null ? 43 : $custom5.hashCode());
		Object $custom6 = getCustom6();
		result = result * PRIME + ($custom6 == null ? 43 : $custom6.hashCode());
		Object $custom7 = getCustom7();
		result = result * PRIME + ($custom7 == null ? 43 : $custom7.hashCode());
		Object $custom8 = getCustom8();
		result = result * PRIME + ($custom8 == null ? 43 : $custom8.hashCode());
		Object $custom9 = getCustom9();
		result = result * PRIME + ($custom9 == null ? 43 : $custom9.hashCode());
		Object $custom10 = getCustom10();
		result = result * PRIME + ($custom10 == null ? 43 : $custom10.hashCode());
		Object $custom11 = getCustom11();
		result = result * PRIME + ($custom11 == null ? 43 : $custom11.hashCode());
		Object $custom12 = getCustom12();
		result = result * PRIME + ($custom12 == null ? 43 : $custom12.hashCode());
		Object $custom13 = getCustom13();
		result = result * PRIME + ($custom13 == null ? 43 : $custom13.hashCode());
		Object $custom14 = getCustom14();
		result = result * PRIME + ($custom14 == null ? 43 : $custom14.hashCode());
		Object $custom15 = getCustom15();
		result = result * PRIME + ($custom15 == null ? 43 : $custom15.hashCode());
		Object $onlineTime = getOnlineTime();
		result = result * PRIME + ($onlineTime == null ? 43 : $onlineTime.hashCode());
		Object $authCode = getAuthCode();
		// String hash codes depend on content only, so equal auth codes held in different String
		// objects contribute the same value.
		result = result * PRIME + ($authCode == null ? 43 : $authCode.hashCode());
		Object $strCustom1 = getStrCustom1();
		result = result * PRIME + ($strCustom1 == null ? 43 : $strCustom1.hashCode());
		Object $strCustom2 = getStrCustom2();
		result = result * PRIME + ($strCustom2 == null ? 43 : $strCustom2.hashCode());
		Object $strCustom3 = getStrCustom3();
		result = result * PRIME + ($strCustom3 == null ? 43 : $strCustom3.hashCode());
		Object $strCustom4 = getStrCustom4();
		result = result * PRIME + ($strCustom4 == null ? 43 : $strCustom4.hashCode());
		Object $strCustom5 = getStrCustom5();
		result = result * PRIME + ($strCustom5 == null ? 43 : $strCustom5.hashCode());
		// The repeated multiplications exceed the int range after a few fields and wrap silently.
		// The result is still consistent across calls on the same unchanged values, which is all
		// equals and hashed collections rely on.
		return result;
	}
}
