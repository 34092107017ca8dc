/*
 * Maps Products objects to rows of the PRODUCTS SQLite table and back, as the greenDAO AbstractDao
 * subclass keyed by a Long. The Properties ordinals, the column order in createTable, the 1-based
 * bind indices in both bindValues methods and the 0-based cursor indices in the readEntity methods
 * all follow one 53-column order, so a column that is added or moved must change in each of those
 * places. On a write, the base class has bindValues fill its statement, runs it, and passes the
 * new row id to updateKeyAfterInsert. On a read, it calls readKey and readEntity with the cursor
 * column where this entity's columns begin. The table must exist, through createTable, before any
 * statement runs against it.
 */
package com.welvetra.mall.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welvetra.mall.bean.Products;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCTS".
*/
public class ProductsDao extends AbstractDao<Products, Long> {

    /**
     * Only this constant holds the table name unquoted; createTable and dropTable spell the name
     * out again in double quotes rather than reading it, so renaming the table means changing all
     * three.
     */
    public static final String TABLENAME = "PRODUCTS";

    /**
     * Properties of entity Products.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, entity property name, primary-key flag, column
         * name). The ordinal is also the column's cursor position relative to offset, and the bind
         * index is the ordinal plus one: MemberCode, ordinal 0, is read at offset + 0 and bound at
         * index 1. Because MemberCode comes first, the key column has ordinal 1, not 0.
         */
        public final static Property MemberCode = new Property(0, String.class, "MemberCode", false, "MEMBER_CODE");
        /**
         * The only Property whose primary-key flag is true. It maps to "_id", the INTEGER PRIMARY
         * KEY AUTOINCREMENT column, and is typed Long so that a null id lets hasKey report an
         * entity that has no row yet.
         */
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        /**
         * ProductId and ProductCode are plain nullable TEXT columns with no UNIQUE constraint in
         * createTable, so the table can hold several rows with the same ProductId; only _id tells
         * rows apart.
         */
        public final static Property ProductId = new Property(2, String.class, "ProductId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(3, String.class, "ProductCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(4, String.class, "ProductName", false, "PRODUCT_NAME");
        public final static Property Specification = new Property(5, String.class, "Specification", false, "SPECIFICATION");
        public final static Property Brand = new Property(6, String.class, "Brand", false, "BRAND");
        public final static Property DiscountPrice = new Property(7, String.class, "DiscountPrice", false, "DISCOUNT_PRICE");
        /**
         * Prices, quantities, times and the other values here are declared String and stored as
         * TEXT, so SQL comparisons and ORDER BY on these columns compare text: "10" sorts before
         * "9" unless the query casts the value to a number.
         */
        public final static Property Price = new Property(8, String.class, "Price", false, "PRICE");
        public final static Property PurchasePrice = new Property(9, String.class, "PurchasePrice", false, "PURCHASE_PRICE");
        public final static Property PV = new Property(10, String.class, "PV", false, "PV");
        public final static Property OrderType = new Property(11, String.class, "OrderType", false, "ORDER_TYPE");
        public final static Property Description = new Property(12, String.class, "Description", false, "DESCRIPTION");
        public final static Property ProductCategory = new Property(13, String.class, "ProductCategory", false, "PRODUCT_CATEGORY");
        public final static Property ProductCategoryId = new Property(14, String.class, "ProductCategoryId", false, "PRODUCT_CATEGORY_ID");
        public final static Property Status = new Property(15, String.class, "Status", false, "STATUS");
        public final static Property QtyWarning = new Property(16, String.class, "QtyWarning", false, "QTY_WARNING");
        public final static Property AvailableQtyWarning = new Property(17, String.class, "AvailableQtyWarning", false, "AVAILABLE_QTY_WARNING");
        public final static Property AvailableQty = new Property(18, String.class, "AvailableQty", false, "AVAILABLE_QTY");
        public final static Property Unit = new Property(19, String.class, "Unit", false, "UNIT");
        public final static Property Image = new Property(20, String.class, "Image", false, "IMAGE");
        public final static Property ThumbImage = new Property(21, String.class, "ThumbImage", false, "THUMB_IMAGE");
        public final static Property CreationTime = new Property(22, String.class, "CreationTime", false, "CREATION_TIME");
        public final static Property CreatedByUserId = new Property(23, String.class, "CreatedByUserId", false, "CREATED_BY_USER_ID");
        public final static Property LastModifiedByUserId = new Property(24, String.class, "LastModifiedByUserId", false, "LAST_MODIFIED_BY_USER_ID");
        public final static Property LastModificationTime = new Property(25, String.class, "LastModificationTime", false, "LAST_MODIFICATION_TIME");
        public final static Property PositionIndex = new Property(26, String.class, "PositionIndex", false, "POSITION_INDEX");
        public final static Property StatusName = new Property(27, String.class, "StatusName", false, "STATUS_NAME");
        public final static Property ProductPackageType = new Property(28, String.class, "ProductPackageType", false, "PRODUCT_PACKAGE_TYPE");
        public final static Property IsRestrict = new Property(29, String.class, "IsRestrict", false, "IS_RESTRICT");
        public final static Property RestrictBuyQty = new Property(30, String.class, "RestrictBuyQty", false, "RESTRICT_BUY_QTY");
        public final static Property MainCode = new Property(31, String.class, "MainCode", false, "MAIN_CODE");
        /**
         * Stored as a single TEXT value; nothing in this class parses or checks its content.
         */
        public final static Property SpecificationJson = new Property(32, String.class, "SpecificationJson", false, "SPECIFICATION_JSON");
        public final static Property ProviderCode = new Property(33, String.class, "ProviderCode", false, "PROVIDER_CODE");
        public final static Property IsMain = new Property(34, String.class, "IsMain", false, "IS_MAIN");
        public final static Property ProviderContactPerson = new Property(35, String.class, "ProviderContactPerson", false, "PROVIDER_CONTACT_PERSON");
        public final static Property ProviderName = new Property(36, String.class, "ProviderName", false, "PROVIDER_NAME");
        public final static Property ProviderMobilePhone = new Property(37, String.class, "ProviderMobilePhone", false, "PROVIDER_MOBILE_PHONE");
        public final static Property IsAudited = new Property(38, String.class, "IsAudited", false, "IS_AUDITED");
        public final static Property AuditedDate = new Property(39, String.class, "AuditedDate", false, "AUDITED_DATE");
        public final static Property AuditedByUserId = new Property(40, String.class, "AuditedByUserId", false, "AUDITED_BY_USER_ID");
        public final static Property Weight = new Property(41, String.class, "Weight", false, "WEIGHT");
        public final static Property ProductZone = new Property(42, String.class, "ProductZone", false, "PRODUCT_ZONE");
        public final static Property MaxVoucher = new Property(43, String.class, "MaxVoucher", false, "MAX_VOUCHER");
        public final static Property Keyword = new Property(44, String.class, "Keyword", false, "KEYWORD");
        public final static Property Brief = new Property(45, String.class, "Brief", false, "BRIEF");
        public final static Property IsDeliveryFree = new Property(46, String.class, "IsDeliveryFree", false, "IS_DELIVERY_FREE");
        public final static Property ParentCategoryId = new Property(47, String.class, "ParentCategoryId", false, "PARENT_CATEGORY_ID");
        public final static Property OneYuanEndTime = new Property(48, String.class, "OneYuanEndTime", false, "ONE_YUAN_END_TIME");
        public final static Property OneYuanNeedQty = new Property(49, String.class, "OneYuanNeedQty", false, "ONE_YUAN_NEED_QTY");
        public final static Property Color = new Property(50, String.class, "Color", false, "COLOR");
        /**
         * One of only two primitive properties. An int cannot be null, so bindValues binds it
         * without a null check and createTable declares the column NOT NULL.
         */
        public final static Property ProductCount = new Property(51, int.class, "ProductCount", false, "PRODUCT_COUNT");
        /**
         * Stored in an INTEGER column as 1 or 0 and read back as true for any nonzero value, so a
         * row written elsewhere with 2 in SELECTED still loads as selected.
         */
        public final static Property Selected = new Property(52, boolean.class, "Selected", false, "SELECTED");
    }


    /**
     * Passes the DaoConfig, which carries the database and the statement setup for this table, to
     * the base class; no session is attached.
     */
    public ProductsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to the base class so the DAO is
     * tied to that session.
     */
    public ProductsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, true) runs CREATE TABLE IF NOT EXISTS "PRODUCTS" (...), which
        // leaves an existing table and its rows as they are; with false, SQLite raises an error if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of this column list is the rule behind every index in the class: the column in
        // position n is Property n, is read at cursor offset + n and is bound at index n + 1. Only
        // PRODUCT_COUNT and SELECTED are NOT NULL; every TEXT column accepts NULL, which is what
        // bindValues leaves when a getter returns null. Because _id is INTEGER PRIMARY KEY it
        // aliases the SQLite rowid, and AUTOINCREMENT stops SQLite from handing out again the id
        // of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCTS\" (" + //
                "\"MEMBER_CODE\" TEXT," + // 0: MemberCode
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: id
                "\"PRODUCT_ID\" TEXT," + // 2: ProductId
                "\"PRODUCT_CODE\" TEXT," + // 3: ProductCode
                "\"PRODUCT_NAME\" TEXT," + // 4: ProductName
                "\"SPECIFICATION\" TEXT," + // 5: Specification
                "\"BRAND\" TEXT," + // 6: Brand
                "\"DISCOUNT_PRICE\" TEXT," + // 7: DiscountPrice
                "\"PRICE\" TEXT," + // 8: Price
                "\"PURCHASE_PRICE\" TEXT," + // 9: PurchasePrice
                "\"PV\" TEXT," + // 10: PV
                "\"ORDER_TYPE\" TEXT," + // 11: OrderType
                "\"DESCRIPTION\" TEXT," + // 12: Description
                "\"PRODUCT_CATEGORY\" TEXT," + // 13: ProductCategory
                "\"PRODUCT_CATEGORY_ID\" TEXT," + // 14: ProductCategoryId
                "\"STATUS\" TEXT," + // 15: Status
                "\"QTY_WARNING\" TEXT," + // 16: QtyWarning
                "\"AVAILABLE_QTY_WARNING\" TEXT," + // 17: AvailableQtyWarning
                "\"AVAILABLE_QTY\" TEXT," + // 18: AvailableQty
                "\"UNIT\" TEXT," + // 19: Unit
                "\"IMAGE\" TEXT," + // 20: Image
                "\"THUMB_IMAGE\" TEXT," + // 21: ThumbImage
                "\"CREATION_TIME\" TEXT," + // 22: CreationTime
                "\"CREATED_BY_USER_ID\" TEXT," + // 23: CreatedByUserId
                "\"LAST_MODIFIED_BY_USER_ID\" TEXT," + // 24: LastModifiedByUserId
                "\"LAST_MODIFICATION_TIME\" TEXT," + // 25: LastModificationTime
                "\"POSITION_INDEX\" TEXT," + // 26: PositionIndex
                "\"STATUS_NAME\" TEXT," + // 27: StatusName
                "\"PRODUCT_PACKAGE_TYPE\" TEXT," + // 28: ProductPackageType
                "\"IS_RESTRICT\" TEXT," + // 29: IsRestrict
                "\"RESTRICT_BUY_QTY\" TEXT," + // 30: RestrictBuyQty
                "\"MAIN_CODE\" TEXT," + // 31: MainCode
                "\"SPECIFICATION_JSON\" TEXT," + // 32: SpecificationJson
                "\"PROVIDER_CODE\" TEXT," + // 33: ProviderCode
                "\"IS_MAIN\" TEXT," + // 34: IsMain
                "\"PROVIDER_CONTACT_PERSON\" TEXT," + // 35: ProviderContactPerson
                "\"PROVIDER_NAME\" TEXT," + // 36: ProviderName
                "\"PROVIDER_MOBILE_PHONE\" TEXT," + // 37: ProviderMobilePhone
                "\"IS_AUDITED\" TEXT," + // 38: IsAudited
                "\"AUDITED_DATE\" TEXT," + // 39: AuditedDate
                "\"AUDITED_BY_USER_ID\" TEXT," + // 40: AuditedByUserId
                "\"WEIGHT\" TEXT," + // 41: Weight
                "\"PRODUCT_ZONE\" TEXT," + // 42: ProductZone
                "\"MAX_VOUCHER\" TEXT," + // 43: MaxVoucher
                "\"KEYWORD\" TEXT," + // 44: Keyword
                "\"BRIEF\" TEXT," + // 45: Brief
                "\"IS_DELIVERY_FREE\" TEXT," + // 46: IsDeliveryFree
                "\"PARENT_CATEGORY_ID\" TEXT," + // 47: ParentCategoryId
                "\"ONE_YUAN_END_TIME\" TEXT," + // 48: OneYuanEndTime
                "\"ONE_YUAN_NEED_QTY\" TEXT," + // 49: OneYuanNeedQty
                "\"COLOR\" TEXT," + // 50: Color
                "\"PRODUCT_COUNT\" INTEGER NOT NULL ," + // 51: ProductCount
                "\"SELECTED\" INTEGER NOT NULL );"); // 52: Selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error;
        // with true that case does nothing. When the table does exist, all of its Products rows
        // are deleted with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCTS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity, one parameter per column in createTable
     * order; the base class executes the statement afterwards and may reuse it for the next
     * entity. Parameter indices are 1-based, so each one is the Property ordinal plus one:
     * MemberCode (ordinal 0) goes to 1 and Color (ordinal 50) to 51.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Products entity) {
        // The clear has to come first because the null checks below skip binding. A parameter left
        // unbound after clearBindings is NULL; without the clear, a reused statement would still
        // hold the value bound for the previous entity, and that value would be written into this
        // row.
        stmt.clearBindings();
 
        // Every String field follows this pattern: a null from the getter binds nothing, so the
        // column receives NULL after the clear above, and a non-null value is bound as text
        // exactly as given.
        String MemberCode = entity.getMemberCode();
        if (MemberCode != null) {
            stmt.bindString(1, MemberCode);
        }
 
        // A null id leaves parameter 2 as NULL, so on insert SQLite picks the next rowid for _id.
        // A non-null id is written as given, so a plain insert with an id already in the table
        // breaks the primary key, while an insert-or-replace statement replaces the existing row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String ProductId = entity.getProductId();
        if (ProductId != null) {
            stmt.bindString(3, ProductId);
        }
 
        String ProductCode = entity.getProductCode();
        if (ProductCode != null) {
            stmt.bindString(4, ProductCode);
        }
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(5, ProductName);
        }
 
        String Specification = entity.getSpecification();
        if (Specification != null) {
            stmt.bindString(6, Specification);
        }
 
        String Brand = entity.getBrand();
        if (Brand != null) {
            stmt.bindString(7, Brand);
        }
 
        String DiscountPrice = entity.getDiscountPrice();
        if (DiscountPrice != null) {
            stmt.bindString(8, DiscountPrice);
        }
 
        // Worked example of the index rule: Price has Property ordinal 8, so it is bound at index
        // 9 here and read at offset + 8 in readEntity.
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(9, Price);
        }
 
        String PurchasePrice = entity.getPurchasePrice();
        if (PurchasePrice != null) {
            stmt.bindString(10, PurchasePrice);
        }
 
        String PV = entity.getPV();
        if (PV != null) {
            stmt.bindString(11, PV);
        }
 
        String OrderType = entity.getOrderType();
        if (OrderType != null) {
            stmt.bindString(12, OrderType);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(13, Description);
        }
 
        String ProductCategory = entity.getProductCategory();
        if (ProductCategory != null) {
            stmt.bindString(14, ProductCategory);
        }
 
        String ProductCategoryId = entity.getProductCategoryId();
        if (ProductCategoryId != null) {
            stmt.bindString(15, ProductCategoryId);
        }
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(16, Status);
        }
 
        String QtyWarning = entity.getQtyWarning();
        if (QtyWarning != null) {
            stmt.bindString(17, QtyWarning);
        }
 
        String AvailableQtyWarning = entity.getAvailableQtyWarning();
        if (AvailableQtyWarning != null) {
            stmt.bindString(18, AvailableQtyWarning);
        }
 
        String AvailableQty = entity.getAvailableQty();
        if (AvailableQty != null) {
            stmt.bindString(19, AvailableQty);
        }
 
        String Unit = entity.getUnit();
        if (Unit != null) {
            stmt.bindString(20, Unit);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(21, Image);
        }
 
        String ThumbImage = entity.getThumbImage();
        if (ThumbImage != null) {
            stmt.bindString(22, ThumbImage);
        }
 
        String CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindString(23, CreationTime);
        }
 
        String CreatedByUserId = entity.getCreatedByUserId();
        if (CreatedByUserId != null) {
            stmt.bindString(24, CreatedByUserId);
        }
 
        String LastModifiedByUserId = entity.getLastModifiedByUserId();
        if (LastModifiedByUserId != null) {
            stmt.bindString(25, LastModifiedByUserId);
        }
 
        String LastModificationTime = entity.getLastModificationTime();
        if (LastModificationTime != null) {
            stmt.bindString(26, LastModificationTime);
        }
 
        String PositionIndex = entity.getPositionIndex();
        if (PositionIndex != null) {
            stmt.bindString(27, PositionIndex);
        }
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(28, StatusName);
        }
 
        String ProductPackageType = entity.getProductPackageType();
        if (ProductPackageType != null) {
            stmt.bindString(29, ProductPackageType);
        }
 
        String IsRestrict = entity.getIsRestrict();
        if (IsRestrict != null) {
            stmt.bindString(30, IsRestrict);
        }
 
        String RestrictBuyQty = entity.getRestrictBuyQty();
        if (RestrictBuyQty != null) {
            stmt.bindString(31, RestrictBuyQty);
        }
 
        String MainCode = entity.getMainCode();
        if (MainCode != null) {
            stmt.bindString(32, MainCode);
        }
 
        String SpecificationJson = entity.getSpecificationJson();
        if (SpecificationJson != null) {
            stmt.bindString(33, SpecificationJson);
        }
 
        String ProviderCode = entity.getProviderCode();
        if (ProviderCode != null) {
            stmt.bindString(34, ProviderCode);
        }
 
        String IsMain = entity.getIsMain();
        if (IsMain != null) {
            stmt.bindString(35, IsMain);
        }
 
        String ProviderContactPerson = entity.getProviderContactPerson();
        if (ProviderContactPerson != null) {
            stmt.bindString(36, ProviderContactPerson);
        }
 
        String ProviderName = entity.getProviderName();
        if (ProviderName != null) {
            stmt.bindString(37, ProviderName);
        }
 
        String ProviderMobilePhone = entity.getProviderMobilePhone();
        if (ProviderMobilePhone != null) {
            stmt.bindString(38, ProviderMobilePhone);
        }
 
        String IsAudited = entity.getIsAudited();
        if (IsAudited != null) {
            stmt.bindString(39, IsAudited);
        }
 
        String AuditedDate = entity.getAuditedDate();
        if (AuditedDate != null) {
            stmt.bindString(40, AuditedDate);
        }
 
        String AuditedByUserId = entity.getAuditedByUserId();
        if (AuditedByUserId != null) {
            stmt.bindString(41, AuditedByUserId);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(42, Weight);
        }
 
        String ProductZone = entity.getProductZone();
        if (ProductZone != null) {
            stmt.bindString(43, ProductZone);
        }
 
        String MaxVoucher = entity.getMaxVoucher();
        if (MaxVoucher != null) {
            stmt.bindString(44, MaxVoucher);
        }
 
        String Keyword = entity.getKeyword();
        if (Keyword != null) {
            stmt.bindString(45, Keyword);
        }
 
        String Brief = entity.getBrief();
        if (Brief != null) {
            stmt.bindString(46, Brief);
        }
 
        String IsDeliveryFree = entity.getIsDeliveryFree();
        if (IsDeliveryFree != null) {
            stmt.bindString(47, IsDeliveryFree);
        }
 
        String ParentCategoryId = entity.getParentCategoryId();
        if (ParentCategoryId != null) {
            stmt.bindString(48, ParentCategoryId);
        }
 
        String OneYuanEndTime = entity.getOneYuanEndTime();
        if (OneYuanEndTime != null) {
            stmt.bindString(49, OneYuanEndTime);
        }
 
        String OneYuanNeedQty = entity.getOneYuanNeedQty();
        if (OneYuanNeedQty != null) {
            stmt.bindString(50, OneYuanNeedQty);
        }
 
        // Color is the last nullable column; the two fields after it are primitives and need no
        // null check.
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(51, Color);
        }
        // The int is widened to long for binding. No range is checked, so zero or negative counts
        // are stored as given.
        stmt.bindLong(52, entity.getProductCount());
        // Example: getSelected() true binds 1 and false binds 0; readEntity turns these back into
        // a boolean with getShort(...) != 0.
        stmt.bindLong(53, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Binds the same values to Android's SQLiteStatement instead of greenDAO's wrapper; the base
     * class can call either overload depending on the database it holds, so any change to indices
     * or null handling has to be made in both methods or rows will differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Products entity) {
        // As in the other overload, this keeps a skipped null from inheriting the previous
        // entity's value at that index.
        stmt.clearBindings();
 
        String MemberCode = entity.getMemberCode();
        if (MemberCode != null) {
            stmt.bindString(1, MemberCode);
        }
 
        // The key goes to index 2 here as well, so a null id again leaves the choice of _id to
        // SQLite on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String ProductId = entity.getProductId();
        if (ProductId != null) {
            stmt.bindString(3, ProductId);
        }
 
        String ProductCode = entity.getProductCode();
        if (ProductCode != null) {
            stmt.bindString(4, ProductCode);
        }
 
        String ProductName = entity.getProductName();
        if (ProductName != null) {
            stmt.bindString(5, ProductName);
        }
 
        String Specification = entity.getSpecification();
        if (Specification != null) {
            stmt.bindString(6, Specification);
        }
 
        String Brand = entity.getBrand();
        if (Brand != null) {
            stmt.bindString(7, Brand);
        }
 
        String DiscountPrice = entity.getDiscountPrice();
        if (DiscountPrice != null) {
            stmt.bindString(8, DiscountPrice);
        }
 
        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(9, Price);
        }
 
        String PurchasePrice = entity.getPurchasePrice();
        if (PurchasePrice != null) {
            stmt.bindString(10, PurchasePrice);
        }
 
        String PV = entity.getPV();
        if (PV != null) {
            stmt.bindString(11, PV);
        }
 
        String OrderType = entity.getOrderType();
        if (OrderType != null) {
            stmt.bindString(12, OrderType);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(13, Description);
        }
 
        String ProductCategory = entity.getProductCategory();
        if (ProductCategory != null) {
            stmt.bindString(14, ProductCategory);
        }
 
        String ProductCategoryId = entity.getProductCategoryId();
        if (ProductCategoryId != null) {
            stmt.bindString(15, ProductCategoryId);
        }
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(16, Status);
        }
 
        String QtyWarning = entity.getQtyWarning();
        if (QtyWarning != null) {
            stmt.bindString(17, QtyWarning);
        }
 
        String AvailableQtyWarning = entity.getAvailableQtyWarning();
        if (AvailableQtyWarning != null) {
            stmt.bindString(18, AvailableQtyWarning);
        }
 
        String AvailableQty = entity.getAvailableQty();
        if (AvailableQty != null) {
            stmt.bindString(19, AvailableQty);
        }
 
        String Unit = entity.getUnit();
        if (Unit != null) {
            stmt.bindString(20, Unit);
        }
 
        String Image = entity.getImage();
        if (Image != null) {
            stmt.bindString(21, Image);
        }
 
        String ThumbImage = entity.getThumbImage();
        if (ThumbImage != null) {
            stmt.bindString(22, ThumbImage);
        }
 
        String CreationTime = entity.getCreationTime();
        if (CreationTime != null) {
            stmt.bindString(23, CreationTime);
        }
 
        String CreatedByUserId = entity.getCreatedByUserId();
        if (CreatedByUserId != null) {
            stmt.bindString(24, CreatedByUserId);
        }
 
        String LastModifiedByUserId = entity.getLastModifiedByUserId();
        if (LastModifiedByUserId != null) {
            stmt.bindString(25, LastModifiedByUserId);
        }
 
        String LastModificationTime = entity.getLastModificationTime();
        if (LastModificationTime != null) {
            stmt.bindString(26, LastModificationTime);
        }
 
        String PositionIndex = entity.getPositionIndex();
        if (PositionIndex != null) {
            stmt.bindString(27, PositionIndex);
        }
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(28, StatusName);
        }
 
        String ProductPackageType = entity.getProductPackageType();
        if (ProductPackageType != null) {
            stmt.bindString(29, ProductPackageType);
        }
 
        String IsRestrict = entity.getIsRestrict();
        if (IsRestrict != null) {
            stmt.bindString(30, IsRestrict);
        }
 
        String RestrictBuyQty = entity.getRestrictBuyQty();
        if (RestrictBuyQty != null) {
            stmt.bindString(31, RestrictBuyQty);
        }
 
        String MainCode = entity.getMainCode();
        if (MainCode != null) {
            stmt.bindString(32, MainCode);
        }
 
        String SpecificationJson = entity.getSpecificationJson();
        if (SpecificationJson != null) {
            stmt.bindString(33, SpecificationJson);
        }
 
        String ProviderCode = entity.getProviderCode();
        if (ProviderCode != null) {
            stmt.bindString(34, ProviderCode);
        }
 
        String IsMain = entity.getIsMain();
        if (IsMain != null) {
            stmt.bindString(35, IsMain);
        }
 
        String ProviderContactPerson = entity.getProviderContactPerson();
        if (ProviderContactPerson != null) {
            stmt.bindString(36, ProviderContactPerson);
        }
 
        String ProviderName = entity.getProviderName();
        if (ProviderName != null) {
            stmt.bindString(37, ProviderName);
        }
 
        String ProviderMobilePhone = entity.getProviderMobilePhone();
        if (ProviderMobilePhone != null) {
            stmt.bindString(38, ProviderMobilePhone);
        }
 
        String IsAudited = entity.getIsAudited();
        if (IsAudited != null) {
            stmt.bindString(39, IsAudited);
        }
 
        String AuditedDate = entity.getAuditedDate();
        if (AuditedDate != null) {
            stmt.bindString(40, AuditedDate);
        }
 
        String AuditedByUserId = entity.getAuditedByUserId();
        if (AuditedByUserId != null) {
            stmt.bindString(41, AuditedByUserId);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(42, Weight);
        }
 
        String ProductZone = entity.getProductZone();
        if (ProductZone != null) {
            stmt.bindString(43, ProductZone);
        }
 
        String MaxVoucher = entity.getMaxVoucher();
        if (MaxVoucher != null) {
            stmt.bindString(44, MaxVoucher);
        }
 
        String Keyword = entity.getKeyword();
        if (Keyword != null) {
            stmt.bindString(45, Keyword);
        }
 
        String Brief = entity.getBrief();
        if (Brief != null) {
            stmt.bindString(46, Brief);
        }
 
        String IsDeliveryFree = entity.getIsDeliveryFree();
        if (IsDeliveryFree != null) {
            stmt.bindString(47, IsDeliveryFree);
        }
 
        String ParentCategoryId = entity.getParentCategoryId();
        if (ParentCategoryId != null) {
            stmt.bindString(48, ParentCategoryId);
        }
 
        String OneYuanEndTime = entity.getOneYuanEndTime();
        if (OneYuanEndTime != null) {
            stmt.bindString(49, OneYuanEndTime);
        }
 
        String OneYuanNeedQty = entity.getOneYuanNeedQty();
        if (OneYuanNeedQty != null) {
            stmt.bindString(50, OneYuanNeedQty);
        }
 
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(51, Color);
        }
        // Index 52 matches PRODUCT_COUNT as the 52nd column in createTable and Property ordinal
        // 51.
        stmt.bindLong(52, entity.getProductCount());
        // The boolean becomes 1 or 0 here too, which keeps the NOT NULL constraint on SELECTED
        // satisfied for every entity.
        stmt.bindLong(53, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Reads only the key of the row. Because MemberCode comes first, _id is at offset + 1: with
     * the Products columns starting at cursor column 0, the key comes from column 1.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test returns a null Long for a NULL _id instead of relying on what getLong
        // does with NULL.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /**
     * Builds a new Products from the 53 columns that start at cursor column offset. The offset
     * lets the base class read an entity from a wider row: with offset 5, MemberCode is column 5
     * and the id is column 6. The arguments below must follow the order of the Products
     * constructor's parameters, which here is the column order.
     */
    @Override
    public Products readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that NULL becomes a Java null;
        // ProductCount and Selected are read without that check because their columns are NOT
        // NULL.
        Products entity = new Products( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // MemberCode
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ProductId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ProductCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ProductName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Specification
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Brand
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DiscountPrice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // PurchasePrice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PV
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // OrderType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Description
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ProductCategory
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ProductCategoryId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // QtyWarning
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // AvailableQtyWarning
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // AvailableQty
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Unit
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Image
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ThumbImage
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CreationTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // CreatedByUserId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // LastModifiedByUserId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // LastModificationTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // PositionIndex
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // StatusName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ProductPackageType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // IsRestrict
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // RestrictBuyQty
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // MainCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // SpecificationJson
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ProviderCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // IsMain
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ProviderContactPerson
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ProviderName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // ProviderMobilePhone
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // IsAudited
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // AuditedDate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // AuditedByUserId
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // Weight
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ProductZone
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // MaxVoucher
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // Keyword
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // Brief
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // IsDeliveryFree
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // ParentCategoryId
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // OneYuanEndTime
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // OneYuanNeedQty
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // Color
            cursor.getInt(offset + 51), // ProductCount
            cursor.getShort(offset + 52) != 0 // Selected
        );
        // The new object holds exactly the row's values; no field is defaulted or adjusted on the
        // way.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Products from the row instead of creating one, using
     * the same offsets as the constructor form. The base class calls it when it already has the
     * instance, for example when reloading an entity from the database.
     */
    @Override
    public void readEntity(Cursor cursor, Products entity, int offset) {
        // Every setter is called, including for NULL columns, so fields the caller had set are
        // replaced with null where the row holds NULL.
        entity.setMemberCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // The id is overwritten too, so reading a different row into this object changes which row
        // later updates and deletes through it will target.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpecification(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrand(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiscountPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPurchasePrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPV(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductCategory(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProductCategoryId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setQtyWarning(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAvailableQtyWarning(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAvailableQty(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUnit(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setImage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setThumbImage(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreationTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreatedByUserId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLastModifiedByUserId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLastModificationTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPositionIndex(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStatusName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setProductPackageType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsRestrict(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRestrictBuyQty(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMainCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSpecificationJson(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setProviderCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsMain(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setProviderContactPerson(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setProviderName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProviderMobilePhone(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsAudited(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setAuditedDate(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAuditedByUserId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setWeight(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setProductZone(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMaxVoucher(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setKeyword(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setBrief(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setIsDeliveryFree(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setParentCategoryId(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setOneYuanEndTime(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setOneYuanNeedQty(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setColor(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // Values in PRODUCT_COUNT that were written by bindValues come from an int, so they fit
        // getInt.
        entity.setProductCount(cursor.getInt(offset + 51));
        // Read with getShort and compared to 0, matching the 1 or 0 bound in bindValues; 0 gives
        // false and any other value gives true.
        entity.setSelected(cursor.getShort(offset + 52) != 0);
     }
    
    /**
     * Called with the rowid SQLite returned for an insert. Because _id is INTEGER PRIMARY KEY,
     * that rowid is the _id value, so storing it in the entity lets getKey and hasKey find the
     * saved row. Example: inserting a Products with a null id into a new, empty table gives rowid
     * 1, and the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(Products entity, long rowId) {
        // Changes the caller's object, so after an insert the entity carries the same id as its
        // row and a later update or delete through this DAO targets that row.
        entity.setId(rowId);
        // The same value is returned so the base class has the key under which to track the
        // entity.
        return rowId;
    }
    
    /**
     * Gives the entity's Long id, or null when there is none.
     */
    @Override
    public Long getKey(Products entity) {
        // A null entity returns null here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            // This null looks the same as the null from an entity whose id was never set, so the
            // result alone does not tell the two cases apart.
            return null;
        }
    }

    /**
     * Unlike getKey, this calls entity.getId() with no null check, so the argument must not be
     * null. An id of 0 still counts as a key; only null means there is none.
     */
    @Override
    public boolean hasKey(Products entity) {
        return entity.getId() != null;
    }

    /**
     * Declares to the base class that Products objects can be changed in place rather than being
     * read-only, which matches the setters updateKeyAfterInsert and the three-argument readEntity
     * call on existing instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
