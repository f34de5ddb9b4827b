-- Sample data for the stand-in of the company's SOAP service (sacws.SacWsServer); runs after schema.sql.

INSERT INTO gsucursales (gsuc_cod, gsuc_nom, gsuc_cal, gsuc_ciu, gsuc_tel1) VALUES
    ('S01', 'SUCURSAL CENTRO', 'AV. JUAREZ 120', 'MONTERREY', '8183001000'),
    ('S02', 'SUCURSAL NORTE', 'AV. UNIVERSIDAD 455', 'SAN NICOLAS', '8183002000');

-- Passwords are kept uppercased: the app sends user and password in upper case.
INSERT INTO gusuarios (gusu_cod, gusu_pas, gusu_nom, gusu_suc) VALUES
    ('VENDEDOR', '1234', 'JUAN PEREZ', 'S01'),
    ('SINSUCURSAL', '1234', 'MARIA LOPEZ', NULL),
    ('FORANEO', '1234', 'PEDRO GOMEZ', 'S99');

INSERT INTO gconfiguracion (gcfg_cla, gcfg_val) VALUES
    ('WhatsappMensaje', 'Gracias por su compra|ENTER||DETALLE||ENTER|Total: $ |TOTAL||ENTER|Servicio |Y| calidad');

INSERT INTO iarticulos (iart_cod, iart_nom, iart_uni, iart_cos, iart_ser) VALUES
    ('AUD-BT',  'AUDIFONOS BLUETOOTH',    'PZA',  210.00, FALSE),
    ('CAB-USB', 'CABLE USB-C 1M',         'PZA',   45.00, FALSE),
    ('CAR-20W', 'CARGADOR RAPIDO 20W',    'PZA',  120.00, FALSE),
    ('FUN-A15', 'FUNDA SILICON A15',      'PZA',   35.00, FALSE),
    ('MIC-64',  'MEMORIA MICRO SD 64GB',  'PZA',   90.00, FALSE),
    ('TEL-A15', 'TELEFONO GALAXY A15',    'PZA', 2800.00, TRUE);

INSERT INTO iexistencias (iexi_art, iexi_suc, iexi_exi) VALUES
    ('AUD-BT',  'S01',  8), ('CAB-USB', 'S01', 25), ('CAR-20W', 'S01', 10),
    ('FUN-A15', 'S01', 15), ('MIC-64',  'S01',  0), ('TEL-A15', 'S01',  3),
    ('CAB-USB', 'S02', 10), ('MIC-64',  'S02',  5), ('TEL-A15', 'S02',  1);

-- List 1 (general) and list 2 (10% off the net price); net = price + 16% tax
INSERT INTO ilistadeprecios (ilpr_lis, ilpr_art, ilpr_pre, ilpr_net) VALUES
    (1, 'AUD-BT',   387.93,  450.00), (2, 'AUD-BT',   349.14,  405.00),
    (1, 'CAB-USB',   86.21,  100.00), (2, 'CAB-USB',   77.59,   90.00),
    (1, 'CAR-20W',  215.52,  250.00), (2, 'CAR-20W',  193.97,  225.00),
    (1, 'FUN-A15',  103.45,  120.00), (2, 'FUN-A15',   93.10,  108.00),
    (1, 'MIC-64',   155.17,  180.00), (2, 'MIC-64',   139.66,  162.00),
    (1, 'TEL-A15', 3706.03, 4299.00), (2, 'TEL-A15', 3447.41, 3999.00);

INSERT INTO iseries (iser_art, iser_ser, iser_suc) VALUES
    ('TEL-A15', 'A15-0001', 'S01'), ('TEL-A15', 'A15-0002', 'S01'),
    ('TEL-A15', 'A15-0003', 'S01'), ('TEL-A15', 'A15-0004', 'S02');

INSERT INTO vclientes (vcli_cod, vcli_nom_fis, vcli_nom_com, vcli_lis, vcli_tel1) VALUES
    ('C0001', 'COMERCIALIZADORA DEL NORTE SA DE CV', 'COMERNORTE', 1, '8112345678'),
    ('C0002', 'MARIA FERNANDA RUIZ TORRES', 'PAPELERIA LA ESTRELLA', 2, '5512345678'),
    ('C0003', 'JOSE LUIS HERNANDEZ DIAZ', 'ABARROTES EL SOL', 1, NULL),
    ('C0004', 'PUBLICO EN GENERAL', 'PUBLICO EN GENERAL', 1, '3312345678');

-- Sales of 2026-12-01 at S01: folios 1 and 2 active (total of the day 1020.00), folio 3 cancelled
INSERT INTO vdocumentos (vdoc_suc, vdoc_fol, vdoc_tip, vdoc_sta, vdoc_fch, vdoc_cli, vdoc_ven, vdoc_caj, vdoc_tot, vdoc_efe) VALUES
    ('S01', 1, 3, 'A', '2026-12-01 10:15:00', 'C0001', 'VENDEDOR', '', 450.00, 450.00),
    ('S01', 2, 3, 'A', '2026-12-01 12:40:00', 'C0004', 'VENDEDOR', '', 570.00, 570.00),
    ('S01', 3, 3, 'C', '2026-12-01 17:05:00', 'C0002', 'VENDEDOR', '', 225.00, 225.00);

INSERT INTO vrenglones (vren_suc, vren_fol, vren_ren, vren_art, vren_des, vren_can, vren_uni,
                        vren_sub_uni, vren_sub_tot, vren_tot, vren_cos_uni, vren_cos_tot) VALUES
    ('S01', 1, 1, 'CAB-USB', 'CABLE USB-C 1M',      2, 'PZA',  86.21, 172.42, 200.00,  45.00,  90.00),
    ('S01', 1, 2, 'CAR-20W', 'CARGADOR RAPIDO 20W', 1, 'PZA', 215.52, 215.52, 250.00, 120.00, 120.00),
    ('S01', 2, 1, 'AUD-BT',  'AUDIFONOS BLUETOOTH', 1, 'PZA', 387.93, 387.93, 450.00, 210.00, 210.00),
    ('S01', 2, 2, 'FUN-A15', 'FUNDA SILICON A15',   1, 'PZA', 103.45, 103.45, 120.00,  35.00,  35.00),
    ('S01', 3, 1, 'CAR-20W', 'CARGADOR RAPIDO 20W', 1, 'PZA', 193.97, 193.97, 225.00, 120.00, 120.00);
