-- Tables of the stand-in for the company's SOAP service (sacws.SacWsServer).
-- The column names are the ones the app writes in its Where and OrderBy text
-- (gsuc_cod, iexi_exi, iart_cod, iart_nom, iser_*, vcli_*, vdoc_*); the rest follow the same style.
-- Text comparisons ignore case, as on the company's SQL Server.
SET IGNORECASE TRUE;

-- Branches
CREATE TABLE gsucursales (
    gsuc_cod  VARCHAR(10)  PRIMARY KEY,
    gsuc_nom  VARCHAR(100) NOT NULL,
    gsuc_cal  VARCHAR(100),
    gsuc_ciu  VARCHAR(60),
    gsuc_tel1 VARCHAR(20)
);

-- Users; gusu_suc is the working branch (may be empty, and is not checked against gsucursales)
CREATE TABLE gusuarios (
    gusu_cod VARCHAR(20)  PRIMARY KEY,
    gusu_pas VARCHAR(40)  NOT NULL,
    gusu_nom VARCHAR(100) NOT NULL,
    gusu_suc VARCHAR(10)
);

-- Settings (gcfg_cla 'WhatsappMensaje': the WhatsApp message template)
CREATE TABLE gconfiguracion (
    gcfg_cla VARCHAR(40) PRIMARY KEY,
    gcfg_val VARCHAR(2000)
);

-- Articles; iart_ser: the article has series control
CREATE TABLE iarticulos (
    iart_cod VARCHAR(20)   PRIMARY KEY,
    iart_nom VARCHAR(100)  NOT NULL,
    iart_uni VARCHAR(10)   NOT NULL,
    iart_cos DECIMAL(12,2) NOT NULL DEFAULT 0,
    iart_ser BOOLEAN       NOT NULL DEFAULT FALSE
);

-- Stock per article and branch
CREATE TABLE iexistencias (
    iexi_art VARCHAR(20)   NOT NULL REFERENCES iarticulos (iart_cod),
    iexi_suc VARCHAR(10)   NOT NULL REFERENCES gsucursales (gsuc_cod),
    iexi_exi DECIMAL(12,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (iexi_art, iexi_suc)
);

-- Price lists: price before tax (ilpr_pre) and net price (ilpr_net) per list and article
CREATE TABLE ilistadeprecios (
    ilpr_lis INT           NOT NULL,
    ilpr_art VARCHAR(20)   NOT NULL REFERENCES iarticulos (iart_cod),
    ilpr_pre DECIMAL(12,2) NOT NULL,
    ilpr_net DECIMAL(12,2) NOT NULL,
    PRIMARY KEY (ilpr_lis, ilpr_art)
);

-- Serial numbers; iser_suc is the branch holding it, NULL once sold
CREATE TABLE iseries (
    iser_art VARCHAR(20) NOT NULL REFERENCES iarticulos (iart_cod),
    iser_ser VARCHAR(40) NOT NULL,
    iser_suc VARCHAR(10) REFERENCES gsucursales (gsuc_cod),
    PRIMARY KEY (iser_art, iser_ser)
);

-- Clients; vcli_lis is the client's price list
CREATE TABLE vclientes (
    vcli_cod     VARCHAR(20)  PRIMARY KEY,
    vcli_nom_fis VARCHAR(150) NOT NULL,
    vcli_nom_com VARCHAR(150),
    vcli_lis     INT          NOT NULL DEFAULT 1,
    vcli_tel1    VARCHAR(20)
);

-- Sales documents: vdoc_tip 3 = point-of-sale note, vdoc_sta 'A' active / 'C' cancelled,
-- vdoc_fch text 'yyyy-MM-dd' or 'yyyy-MM-dd HH:mm:ss', vdoc_fol numbered per branch
CREATE TABLE vdocumentos (
    vdoc_suc VARCHAR(10)   NOT NULL REFERENCES gsucursales (gsuc_cod),
    vdoc_fol INT           NOT NULL,
    vdoc_tip INT           NOT NULL,
    vdoc_sta CHAR(1)       NOT NULL,
    vdoc_fch VARCHAR(19)   NOT NULL,
    vdoc_cli VARCHAR(20)   NOT NULL REFERENCES vclientes (vcli_cod),
    vdoc_ven VARCHAR(20),
    vdoc_caj VARCHAR(10),
    vdoc_tot DECIMAL(12,2) NOT NULL,
    vdoc_efe DECIMAL(12,2),
    PRIMARY KEY (vdoc_suc, vdoc_fol)
);

-- Lines of the sales documents
CREATE TABLE vrenglones (
    vren_suc     VARCHAR(10)   NOT NULL,
    vren_fol     INT           NOT NULL,
    vren_ren     INT           NOT NULL,
    vren_art     VARCHAR(20)   NOT NULL REFERENCES iarticulos (iart_cod),
    vren_des     VARCHAR(100),
    vren_can     DECIMAL(12,2) NOT NULL,
    vren_uni     VARCHAR(10),
    vren_sub_uni DECIMAL(12,2),
    vren_sub_tot DECIMAL(12,2),
    vren_tot     DECIMAL(12,2) NOT NULL,
    vren_cos_uni DECIMAL(12,2),
    vren_cos_tot DECIMAL(12,2),
    PRIMARY KEY (vren_suc, vren_fol, vren_ren),
    FOREIGN KEY (vren_suc, vren_fol) REFERENCES vdocumentos (vdoc_suc, vdoc_fol)
);
