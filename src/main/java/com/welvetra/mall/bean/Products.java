/*
 * Holds a product with its pricing, stock, provider, audit and display properties, plus a purchase
 * count and a selected flag. Almost every property is a String; the exceptions are id as Long,
 * ProductCount as int starting at 1, and Selected as boolean starting false. Each String getter
 * returns an empty string instead of null, while getId returns its Long as stored and may give
 * null. There are three constructors: an empty one, a short one for code, count and selection, and
 * one that sets every field by position.
 */
package com.welvetra.mall.bean;

public class Products {
    /**
     * Two upper-case string constants that match no field name here and that nothing in this class
     * reads.
     */
    public static final String sProduct = "PRODUCTS";
    public static final String sProductCode = "PRODUCTCODE";
    private String MemberCode;
    /**
     * The only boxed numeric field: unlike the Strings, its getter applies no default, so a caller
     * unboxing getId() into a long gets a NullPointerException when the id was never set.
     */
    private Long id;
    private String ProductId;
    private String ProductCode;
    private String ProductName;
    private String Specification;
    private String Brand;
    /**
     * DiscountPrice, Price and PurchasePrice are separate texts; nothing here derives one from
     * another or checks that they parse as numbers.
     */
    private String DiscountPrice;
    private String Price;
    private String PurchasePrice;
    private String PV;
    private String OrderType;
    private String Description;
    private String ProductCategory;
    private String ProductCategoryId;
    private String Status;
    /**
     * QtyWarning and AvailableQtyWarning are two distinct text fields with separate accessors, and
     * nothing here compares either of them with AvailableQty.
     */
    private String QtyWarning;
    private String AvailableQtyWarning;
    private String AvailableQty;
    private String Unit;
    private String Image;
    private String ThumbImage;
    /**
     * Creation, modification and audit times are plain Strings, and no date parsing happens in
     * this class.
     */
    private String CreationTime;
    private String CreatedByUserId;
    private String LastModifiedByUserId;
    private String LastModificationTime;
    private String PositionIndex;
    private String StatusName;
    private String ProductPackageType;
    private String IsRestrict;
    /**
     * RestrictBuyQty is independent of IsRestrict; setting one does not change or check the other.
     */
    private String RestrictBuyQty;
    private String MainCode;
    /**
     * Carried as raw text, and its getter turns null into an empty string, so a parser reading it
     * must accept the empty case.
     */
    private String SpecificationJson;
    private String ProviderCode;
    private String IsMain;
    private String ProviderContactPerson;
    private String ProviderName;
    private String ProviderMobilePhone;
    private String IsAudited;
    private String AuditedDate;
    private String AuditedByUserId;
    private String Weight;
    private String ProductZone;
    private String MaxVoucher;
    private String Keyword;
    private String Brief;
    /**
     * IsDeliveryFree, like IsRestrict, IsMain and IsAudited, is a String flag rather than a
     * boolean, so its getter returns the stored text or an empty string instead of true or false.
     */
    private String IsDeliveryFree;
    private String ParentCategoryId;
    /**
     * OneYuanEndTime and OneYuanNeedQty are independent Strings, and nothing here requires both to
     * be set together.
     */
    private String OneYuanEndTime;
    private String OneYuanNeedQty;
    private String Color;
    /**
     * Starts at 1 for the empty and short constructors; the full constructor and setProductCount
     * overwrite it with whatever count they are given, 0 or negative included.
     */
    private int ProductCount = 1;
    /**
     * Starts false, and isSelected and getSelected both read this same field.
     */
    private boolean Selected = false;

    /**
     * Leaves every String null, so each String getter returns an empty string, getId returns null,
     * the count is 1 and the item is not selected.
     */
    public Products() {

    }

    /**
     * Sets only the code, count and selection, and the other fields keep their defaults, so
     * getPrice() returns an empty string and getId() returns null; super() only runs Object's
     * constructor.
     */
    public Products(String ProductCode, int ProductCount, boolean isSelect) {
        super();
        this.ProductCode = ProductCode;
        this.ProductCount = ProductCount;
        this.Selected = isSelect;
    }

    /**
     * Takes all 53 fields in declaration order, so every field is set. With this many adjacent
     * String parameters, two arguments passed in swapped order still compile and store each value
     * in the other's field. For example, the fifteenth argument, productCtegoryId, goes to
     * ProductCategoryId, and providerContactPerso goes to ProviderContactPerson.
     */
    public Products(String memberCode, Long id, String productId, String productCode, String productName,
                    String specification, String brand, String discountPrice, String price, String purchasePrice, String PV,
                    String orderType, String description, String productCategory, String productCtegoryId, String status,
                    String qtyWarning, String availableQtyWarning, String availableQty, String unit, String image,
                    String thumbImage, String creationTime, String createdByUserId, String lastModifiedByUserId,
                    String lastModificationTime, String positionIndex, String statusName, String productPackageType,
                    String isRestrict, String restrictBuyQty, String mainCode, String specificationJson, String providerCode,
                    String isMain, String providerContactPerso, String providerName, String providerMobilePhone,
                    String isAudited, String auditedDate, String auditedByUserId, String weight, String productZone,
                    String maxVoucher, String keyword, String brief, String isDeliveryFree, String parentCategoryId,
                    String oneYuanEndTime, String oneYuanNeedQty, String color, int productCount, boolean selected) {
        super();
        MemberCode = memberCode;
        this.id = id;
        ProductId = productId;
        ProductCode = productCode;
        ProductName = productName;
        Specification = specification;
        Brand = brand;
        DiscountPrice = discountPrice;
        Price = price;
        PurchasePrice = purchasePrice;
        // The parameter named PV matches the field name exactly, so the field is reached through
        // this.
        this.PV = PV;
        OrderType = orderType;
        Description = description;
        ProductCategory = productCategory;
        ProductCategoryId = productCtegoryId;
        Status = status;
        QtyWarning = qtyWarning;
        AvailableQtyWarning = availableQtyWarning;
        AvailableQty = availableQty;
        Unit = unit;
        Image = image;
        ThumbImage = thumbImage;
        CreationTime = creationTime;
        CreatedByUserId = createdByUserId;
        LastModifiedByUserId = lastModifiedByUserId;
        LastModificationTime = lastModificationTime;
        PositionIndex = positionIndex;
        StatusName = statusName;
        ProductPackageType = productPackageType;
        IsRestrict = isRestrict;
        RestrictBuyQty = restrictBuyQty;
        MainCode = mainCode;
        SpecificationJson = specificationJson;
        ProviderCode = providerCode;
        IsMain = isMain;
        ProviderContactPerson = providerContactPerso;
        ProviderName = providerName;
        ProviderMobilePhone = providerMobilePhone;
        IsAudited = isAudited;
        AuditedDate = auditedDate;
        AuditedByUserId = auditedByUserId;
        Weight = weight;
        ProductZone = productZone;
        MaxVoucher = maxVoucher;
        Keyword = keyword;
        Brief = brief;
        IsDeliveryFree = isDeliveryFree;
        ParentCategoryId = parentCategoryId;
        OneYuanEndTime = oneYuanEndTime;
        OneYuanNeedQty = oneYuanNeedQty;
        Color = color;
        // Copies productCount as given, so with this constructor the count is 1 only if the caller
        // passes 1.
        this.ProductCount = productCount;
        Selected = selected;
    }

    public String getMemberCode() {
        // Like every String getter in this class, returns an empty string when the field is null,
        // so a caller cannot tell an unset value from an explicit empty one.
        return MemberCode == null ? "" : MemberCode;
    }

    public void setMemberCode(String memberCode) {
        MemberCode = memberCode;
    }

    public String getColor() {
        return Color == null ? "" : Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getProductCode() {
        return ProductCode == null ? "" : ProductCode;
    }

    /**
     * Stores the value as given, null included; only the getter applies the empty-string default.
     */
    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductName() {
        return ProductName == null ? "" : ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSpecification() {
        return Specification == null ? "" : Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public String getBrand() {
        return Brand == null ? "" : Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getDiscountPrice() {
        return DiscountPrice == null ? "" : DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public String getPrice() {
        // Returns the price as text, and Double.parseDouble on an unset price sees the empty
        // string and throws NumberFormatException, so parsing code must check for that case first.
        return Price == null ? "" : Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPurchasePrice() {
        return PurchasePrice == null ? "" : PurchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public String getPV() {
        return PV == null ? "" : PV;
    }

    public void setPV(String PV) {
        this.PV = PV;
    }

    public String getOrderType() {
        return OrderType == null ? "" : OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getDescription() {
        return Description == null ? "" : Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getProductCategory() {
        return ProductCategory == null ? "" : ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getProductCategoryId() {
        return ProductCategoryId == null ? "" : ProductCategoryId;
    }

    /**
     * The parameter is spelled productCtegoryId, unlike the field, but the value lands in
     * ProductCategoryId, the same field getProductCategoryId reads.
     */
    public void setProductCategoryId(String productCtegoryId) {
        ProductCategoryId = productCtegoryId;
    }

    public String getStatus() {
        return Status == null ? "" : Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getQtyWarning() {
        return QtyWarning == null ? "" : QtyWarning;
    }

    public void setQtyWarning(String qtyWarning) {
        QtyWarning = qtyWarning;
    }

    public String getAvailableQtyWarning() {
        return AvailableQtyWarning == null ? "" : AvailableQtyWarning;
    }

    public void setAvailableQtyWarning(String availableQtyWarning) {
        AvailableQtyWarning = availableQtyWarning;
    }

    public String getAvailableQty() {
        return AvailableQty == null ? "" : AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getUnit() {
        return Unit == null ? "" : Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getImage() {
        return Image == null ? "" : Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getThumbImage() {
        return ThumbImage == null ? "" : ThumbImage;
    }

    public void setThumbImage(String thumbImage) {
        ThumbImage = thumbImage;
    }

    public String getCreationTime() {
        return CreationTime == null ? "" : CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getCreatedByUserId() {
        return CreatedByUserId == null ? "" : CreatedByUserId;
    }

    public void setCreatedByUserId(String createdByUserId) {
        CreatedByUserId = createdByUserId;
    }

    public String getLastModifiedByUserId() {
        return LastModifiedByUserId == null ? "" : LastModifiedByUserId;
    }

    public void setLastModifiedByUserId(String lastModifiedByUserId) {
        LastModifiedByUserId = lastModifiedByUserId;
    }

    public String getLastModificationTime() {
        return LastModificationTime == null ? "" : LastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        LastModificationTime = lastModificationTime;
    }

    /**
     * PositionIndex is text, so sorting by it as a String orders "10" before "9"; numeric order
     * needs parsing first.
     */
    public String getPositionIndex() {
        return PositionIndex == null ? "" : PositionIndex;
    }

    public void setPositionIndex(String positionIndex) {
        PositionIndex = positionIndex;
    }

    public String getStatusName() {
        return StatusName == null ? "" : StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getProductPackageType() {
        return ProductPackageType == null ? "" : ProductPackageType;
    }

    public void setProductPackageType(String productPackageType) {
        ProductPackageType = productPackageType;
    }

    public String getIsRestrict() {
        return IsRestrict == null ? "" : IsRestrict;
    }

    public void setIsRestrict(String isRestrict) {
        IsRestrict = isRestrict;
    }

    public String getRestrictBuyQty() {
        return RestrictBuyQty == null ? "" : RestrictBuyQty;
    }

    public void setRestrictBuyQty(String restrictBuyQty) {
        RestrictBuyQty = restrictBuyQty;
    }

    public String getMainCode() {
        return MainCode == null ? "" : MainCode;
    }

    public void setMainCode(String mainCode) {
        MainCode = mainCode;
    }

    public String getSpecificationJson() {
        return SpecificationJson == null ? "" : SpecificationJson;
    }

    public void setSpecificationJson(String specificationJson) {
        SpecificationJson = specificationJson;
    }

    public String getProviderCode() {
        return ProviderCode == null ? "" : ProviderCode;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    public String getIsMain() {
        return IsMain == null ? "" : IsMain;
    }

    public void setIsMain(String isMain) {
        IsMain = isMain;
    }

    public String getProviderContactPerson() {
        return ProviderContactPerson == null ? "" : ProviderContactPerson;
    }

    public void setProviderContactPerson(String providerContactPerson) {
        ProviderContactPerson = providerContactPerson;
    }

    public String getProviderName() {
        return ProviderName == null ? "" : ProviderName;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public String getProviderMobilePhone() {
        return ProviderMobilePhone == null ? "" : ProviderMobilePhone;
    }

    public void setProviderMobilePhone(String providerMobilePhone) {
        ProviderMobilePhone = providerMobilePhone;
    }

    public String getIsAudited() {
        return IsAudited == null ? "" : IsAudited;
    }

    public void setIsAudited(String isAudited) {
        IsAudited = isAudited;
    }

    public String getAuditedDate() {
        return AuditedDate == null ? "" : AuditedDate;
    }

    public void setAuditedDate(String auditedDate) {
        AuditedDate = auditedDate;
    }

    public String getAuditedByUserId() {
        return AuditedByUserId == null ? "" : AuditedByUserId;
    }

    public void setAuditedByUserId(String auditedByUserId) {
        AuditedByUserId = auditedByUserId;
    }

    public String getWeight() {
        return Weight == null ? "" : Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getProductZone() {
        return ProductZone == null ? "" : ProductZone;
    }

    public void setProductZone(String productZone) {
        ProductZone = productZone;
    }

    /**
     * MaxVoucher comes back as text or an empty string, and converting it to a number is left to
     * the caller.
     */
    public String getMaxVoucher() {
        return MaxVoucher == null ? "" : MaxVoucher;
    }

    public void setMaxVoucher(String maxVoucher) {
        MaxVoucher = maxVoucher;
    }

    public String getKeyword() {
        return Keyword == null ? "" : Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public String getBrief() {
        return Brief == null ? "" : Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public String getIsDeliveryFree() {
        return IsDeliveryFree == null ? "" : IsDeliveryFree;
    }

    public void setIsDeliveryFree(String isDeliveryFree) {
        IsDeliveryFree = isDeliveryFree;
    }

    /**
     * ParentCategoryId is separate from ProductCategoryId, and nothing here keeps the two related.
     */
    public String getParentCategoryId() {
        return ParentCategoryId == null ? "" : ParentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        ParentCategoryId = parentCategoryId;
    }

    public String getOneYuanEndTime() {
        return OneYuanEndTime == null ? "" : OneYuanEndTime;
    }

    public void setOneYuanEndTime(String oneYuanEndTime) {
        OneYuanEndTime = oneYuanEndTime;
    }

    public String getOneYuanNeedQty() {
        return OneYuanNeedQty == null ? "" : OneYuanNeedQty;
    }

    public void setOneYuanNeedQty(String oneYuanNeedQty) {
        OneYuanNeedQty = oneYuanNeedQty;
    }

    /**
     * Returns the primitive count, which is never null; it is 1 unless a constructor or
     * setProductCount set something else.
     */
    public int getProductCount() {
        return ProductCount;
    }

    /**
     * No range check is made, so 0 or a negative count is stored as given.
     */
    public void setProductCount(int productCount) {
        this.ProductCount = productCount;
    }

    public boolean isSelected() {
        return Selected;
    }

    /**
     * Overwrites the flag that both isSelected and getSelected read.
     */
    public void setSelected(boolean selected) {
        this.Selected = selected;
    }

    /**
     * Returns the stored Long unchanged, so it is null on objects built with the empty or short
     * constructor unless setId was called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unlike getId, this String id follows the empty-string rule, and ProductId and id can each be
     * set without the other.
     */
    public String getProductId() {
        return ProductId == null ? "" : ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    /**
     * Returns the same field as isSelected, giving a second accessor name for one value.
     */
    public boolean getSelected() {
        return Selected;
    }

}
