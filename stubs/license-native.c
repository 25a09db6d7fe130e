/*
 * Stand-in for the maker's native licence library License-native-5.3.0, which can't be had here.
 * It keeps what it is handed and computes the machine ids, but as a licence authority it always
 * refuses: no licence is ever accepted, so every licensed output stays empty.
 * The real library takes its place at run time.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static int64_t serverIp;
static int64_t serverMac;
static int64_t clientCode;
static char productId[256];

int64_t setServerIp(int64_t ip, const char *mac)
{
    serverIp = ip;
    serverMac = (int64_t) (strtoull(mac, NULL, 16) & 0xFFFFFFFFFFFFULL);
    return 1;
}

void resetLicense(void)
{
    serverIp = 0;
    serverMac = 0;
    clientCode = 0;
    productId[0] = '\0';
}

int setClientCode(int64_t code, const char *productID, int productIdLength)
{
    size_t length = productIdLength < 0 ? 0 : (size_t) productIdLength;
    if (length >= sizeof(productId)) {
        length = sizeof(productId) - 1;
    }
    clientCode = code;
    memcpy(productId, productID, length);
    productId[length] = '\0';
    return 1;
}

int setLicenseShort(const char *shortcode) { return 0; }
int setLicenseOrignCode(const char *originCode) { return 0; }

int64_t getClientId(void)
{
    return serverIp ^ serverMac;
}

int getEffectiveDate(void) { return 0; }
int getEffectiveDays(void) { return 0; }

int64_t getCustom1(void) { return 0; }
int64_t getCustom2(void) { return 0; }
int64_t getCustom3(void) { return 0; }
int64_t getCustom4(void) { return 0; }
int64_t getCustom5(void) { return 0; }
int64_t getCustom6(void) { return 0; }
int64_t getCustom7(void) { return 0; }
int64_t getCustom8(void) { return 0; }
int64_t getCustom9(void) { return 0; }
int64_t getCustom10(void) { return 0; }
int64_t getCustom11(void) { return 0; }
int64_t getCustom12(void) { return 0; }
int64_t getCustom13(void) { return 0; }
int64_t getCustom14(void) { return 0; }
int64_t getCustom15(void) { return 0; }

void getChrCustom1(char *buffer) { }
int64_t getChrCustom2(char *buffer) { return 0; }
int64_t getChrCustom3(char *buffer) { return 0; }
int64_t getChrCustom4(char *buffer) { return 0; }
int64_t getChrCustom5(char *buffer) { return 0; }

int isValid(void) { return 0; }

void getDCCode(char *code1, int code1Length, char *code2, int code2Length, char *buff) { }
void uintypicProc(const char *type, const char *dcid, const char *rsmSlaveRoot, char *buffer) { }

int64_t genAuthID(void)
{
    return serverMac;
}

int64_t genCpuAuthID(void)
{
    return (int64_t) (uint32_t) gethostid();
}

void setLogoText(const char *logoText, int logoTextLength) { }
int setWaterMark(float opacity, const char *waterMarkBase64) { return 1; }
void init(const char *jsPath, int jsFileSize) { }

int processRequest(char *buffer, const char *requestInfo, int isDecrypt) { return 0; }
int processRequest1(char *buffer, const char *requestInfo, int isDecrypt) { return 0; }
